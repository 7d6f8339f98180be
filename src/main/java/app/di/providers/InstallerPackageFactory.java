package app.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the package name of the store that installed the app, or null when it was not installed by one. */
public final class InstallerPackageFactory implements Factory {
    public final Provider applicationProvider;

    public InstallerPackageFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) applicationProvider.get();
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
