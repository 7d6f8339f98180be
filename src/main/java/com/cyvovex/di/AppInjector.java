package com.cyvovex.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyvovex.EasyPlexApp;

import app.component.ComponentHolder;
import app.di.AppComponent;
import app.di.providers.AppModule;
import downloader.Downloader;

/**
 * Builds the application's dependency graph once, fills the Application's injected fields, and
 * injects every Injectable fragment as it is created. Activities inject themselves with
 * AndroidInjection.inject(this) in onCreate.
 */
public final class AppInjector {

    private AppInjector() {
    }

    /**
     * May be called more than once for the same Application: the graph and the lifecycle
     * callbacks are made on the first call only, the fields are set on every call.
     */
    public static void init(EasyPlexApp app) {
        AppComponent component = ComponentHolder.component;
        if (component == null || component.applicationInstance.get() != app) {
            component = new AppComponent(new AppModule(), app);
            ComponentHolder.component = component;
            app.registerActivityLifecycleCallbacks(new FragmentInjectionCallbacks());
        }
        app.remoteConfig = component.settingsManagerProvider.get();
        app.analyticsHelper = new Downloader(app);
        app.androidInjector = component.androidInjector();
    }

    /** Registers, for each activity that hosts fragments, the callbacks that inject them. */
    static final class FragmentInjectionCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.content.Context context) {
                                if (f instanceof Injectable) {
                                    ((EasyPlexApp) context.getApplicationContext()).androidInjector().inject(f);
                                }
                            }
                        }, true);
            }
        }

        @Override public void onActivityStarted(@NonNull Activity activity) { }
        @Override public void onActivityResumed(@NonNull Activity activity) { }
        @Override public void onActivityPaused(@NonNull Activity activity) { }
        @Override public void onActivityStopped(@NonNull Activity activity) { }
        @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
        @Override public void onActivityDestroyed(@NonNull Activity activity) { }
    }
}
