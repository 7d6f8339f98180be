/*
 * Returns a new StatusManager from its no-argument constructor on each get; that instance is not
 * shared unless the graph caches this factory.
 */
package app.di.providers;


import app.manager.StatusManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the status manager, on the application. */
public final class StatusManagerFactory implements Factory {
    public final Provider applicationProvider;

    public StatusManagerFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new StatusManager();
    }
}
