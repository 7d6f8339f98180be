/*
 * Returns moviesDao from whatever database databaseProvider yields at call time; the factory holds
 * no database itself, so its lifetime and threading rules come from that provider.
 */
package app.di.providers;

import com.cyvovex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the MoviesDao of the one local database. */
public final class MoviesDaoFactory implements Factory {
    public final Provider databaseProvider;

    public MoviesDaoFactory(AppModule module, Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return ((EasyPlexDatabase) databaseProvider.get()).moviesDao();
    }
}
