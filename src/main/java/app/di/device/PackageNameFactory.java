/*
 * Provides the package name by asking the application provider for a Context on each get() call.
 */
package app.di.device;

import android.content.Context;

import app.di.providers.AppModule;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the app's package name (the graph's binding 1), from the application. */
public final class PackageNameFactory implements Factory {
    public final Provider applicationProvider;
    public final int id;

    public PackageNameFactory(AppModule module, Provider applicationProvider, int id) {
        this.applicationProvider = applicationProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Only id 1 is served; any other id throws AssertionError carrying that id, so the id
        // given at construction must be 1.
        switch (id) {
            case 1:
                return ((Context) applicationProvider.get()).getPackageName();
            default:
                throw new AssertionError(id);
        }
    }
}
