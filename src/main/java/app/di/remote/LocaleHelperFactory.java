/*
 * Builds a new LocaleHelper on every get when id is 1. Any other id throws an AssertionError
 * carrying the id, so a wrong id fails on first use, not at construction.
 */
package app.di.remote;

import app.di.providers.AppModule;
import app.locale.LocaleHelper;
import dagger.internal.Factory;

/** Provides the locale helper (the graph's binding 1). */
public final class LocaleHelperFactory implements Factory {
    public final int id;

    public LocaleHelperFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 1:
                return new LocaleHelper();
            default:
                throw new AssertionError(id);
        }
    }
}
