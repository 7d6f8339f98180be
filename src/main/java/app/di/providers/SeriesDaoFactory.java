/*
 * Follows the DAO-factory pattern: the database comes from databaseProvider at call time, is cast
 * to EasyPlexDatabase, and its seriesDao is returned; this class stores only the provider, not the
 * database.
 */
package app.di.providers;

import com.cyvovex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the SeriesDao of the one local database. */
public final class SeriesDaoFactory implements Factory {
    public final Provider databaseProvider;

    public SeriesDaoFactory(AppModule module, Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return ((EasyPlexDatabase) databaseProvider.get()).seriesDao();
    }
}
