/*
 * Holds no provider or state; each get call returns a separate, newly constructed ThemeManager.
 */
package app.di.providers;

import app.theme.ThemeManager;
import dagger.internal.Factory;

/** Provides the app's theme manager. */
public final class ThemeManagerFactory implements Factory {

    public ThemeManagerFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new ThemeManager();
    }
}
