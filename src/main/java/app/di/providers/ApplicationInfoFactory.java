/*
 * Returns the ApplicationInfo the Context already holds, with no package-manager lookup and no
 * exception path, unlike PackageApplicationInfoFactory, which asks for GET_META_DATA and may
 * throw.
 */
package app.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the application's own ApplicationInfo. */
public final class ApplicationInfoFactory implements Factory {
    public final Provider applicationProvider;

    public ApplicationInfoFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return ((Context) applicationProvider.get()).getApplicationInfo();
    }
}
