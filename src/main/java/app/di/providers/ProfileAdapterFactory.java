/*
 * Wraps a LazyProvider built from the module and id, and get returns its result unchanged; the id
 * passed in decides the binding.
 */
package app.di.providers;

import dagger.internal.Factory;

/** Provides the profiles adapter: LazyProvider's binding 0. */
public final class ProfileAdapterFactory implements Factory {
    public final LazyProvider delegate;

    public ProfileAdapterFactory(AppModule module, int id) {
        this.delegate = new LazyProvider(module, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
