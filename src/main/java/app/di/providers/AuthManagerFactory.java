/*
 * A thin wrapper: the constructor builds a PreferencesProvider from the same module, application
 * provider and id, and get forwards to it, so the id alone picks the binding.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the auth manager over the "Preferences" file: PreferencesProvider's binding 0. */
public final class AuthManagerFactory implements Factory {
    public final PreferencesProvider delegate;

    public AuthManagerFactory(AppModule module, Provider applicationProvider, int id) {
        this.delegate = new PreferencesProvider(module, applicationProvider, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
