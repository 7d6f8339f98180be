/*
 * Forwards each get to a ModuleProvider made once from the same module and id, so the value is
 * whatever that provider yields for the id.
 */
package app.di.remote;

import app.di.providers.AppModule;
import app.payments.di.ModuleProvider;
import dagger.internal.Factory;

/** Provides ModuleProvider's binding 2, the fixed string it decodes. */
public final class CountryFactory implements Factory {
    public final ModuleProvider delegate;

    public CountryFactory(AppModule module, int id) {
        this.delegate = new ModuleProvider(module, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
