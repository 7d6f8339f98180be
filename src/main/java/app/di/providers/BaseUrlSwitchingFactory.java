package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * DependencyProvider's bindings: 0 the app's signature hash (dependency is the application), 1 the
 * signed-in API (dependency is the token manager).
 */
public final class BaseUrlSwitchingFactory implements Factory {
    public final DependencyProvider delegate;

    public BaseUrlSwitchingFactory(AppModule module, Provider dependency, int id) {
        this.delegate = new DependencyProvider(module, dependency, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
