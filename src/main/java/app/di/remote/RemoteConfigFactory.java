/*
 * Hands each get to a ConfigProvider made once from the same module and id; the result is whatever
 * that provider yields for that id.
 */
package app.di.remote;

import app.di.providers.AppModule;
import app.payments.di.ConfigProvider;
import dagger.internal.Factory;

/** Provides the default remote config: ConfigProvider's binding 1. */
public final class RemoteConfigFactory implements Factory {
    public final ConfigProvider delegate;

    public RemoteConfigFactory(AppModule module, int id) {
        this.delegate = new ConfigProvider(module, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
