/*
 * Constructs a new LibraryPreferences on each get from the Context that applicationProvider
 * yields; two injections share one instance only when the graph caches this factory.
 */
package app.di.providers;

import android.content.Context;

import app.ui.library.LibraryPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the library screens' preferences, on the application. */
public final class LibraryPreferencesFactory implements Factory {
    public final Provider applicationProvider;

    public LibraryPreferencesFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new LibraryPreferences((Context) applicationProvider.get());
    }
}
