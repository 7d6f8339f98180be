package app.di.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the app's ApplicationInfo as the package manager gives it, with the manifest's meta-data. */
public final class PackageApplicationInfoFactory implements Factory {
    public final Provider applicationProvider;

    public PackageApplicationInfoFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) applicationProvider.get();
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package.
            throw new IllegalStateException(e);
        }
    }
}
