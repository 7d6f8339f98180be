package app.di.providers;

import dagger.internal.Factory;

/** Provides the API over its own client with 60-second timeouts: ApiServiceProvider's binding 0. */
public final class PlayerApiFactory implements Factory {
    public final ApiServiceProvider delegate;

    public PlayerApiFactory(AppModule module, int id) {
        this.delegate = new ApiServiceProvider(module, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
