/*
 * Gives out streamListDao of the database that databaseProvider yields when get runs; if that
 * database came from DatabaseFactory, the DAO's queries may run on the main thread.
 */
package app.di.providers;

import com.cyvovex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the StreamListDao of the one local database. */
public final class StreamListDaoFactory implements Factory {
    public final Provider databaseProvider;

    public StreamListDaoFactory(AppModule module, Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return ((EasyPlexDatabase) databaseProvider.get()).streamListDao();
    }
}
