/*
 * Reads the package name from the Context that applicationProvider yields, freshly on each get;
 * nothing is cached, and a provider yielding a non-Context fails the cast.
 */
package app.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the app's id: its package name. */
public final class AppIdFactory implements Factory {
    public final Provider applicationProvider;

    public AppIdFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return ((Context) applicationProvider.get()).getPackageName();
    }
}
