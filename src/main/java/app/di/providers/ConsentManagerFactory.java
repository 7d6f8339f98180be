/*
 * Each get call creates a fresh ConsentManager over the Context from applicationProvider, so state
 * held in one manager instance is not shared between calls unless the graph caches this factory.
 */
package app.di.providers;

import android.content.Context;

import app.manager.ConsentManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the manager of the user's consent, on the application. */
public final class ConsentManagerFactory implements Factory {
    public final Provider applicationProvider;

    public ConsentManagerFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new ConsentManager((Context) applicationProvider.get());
    }
}
