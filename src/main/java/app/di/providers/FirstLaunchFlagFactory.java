package app.di.providers;

import android.content.Context;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides whether this is the app's first launch: nothing is stored in its preferences yet. */
public final class FirstLaunchFlagFactory implements Factory {
    public final Provider applicationProvider;

    public FirstLaunchFlagFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return PreferenceManager.getDefaultSharedPreferences((Context) applicationProvider.get()).getAll().isEmpty();
    }
}
