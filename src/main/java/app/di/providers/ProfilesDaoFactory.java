/*
 * On each get, pulls the database from databaseProvider, casts it to EasyPlexDatabase and hands
 * back profilesDao; a provider yielding another type makes get throw ClassCastException.
 */
package app.di.providers;

import com.cyvovex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the ProfilesDao of the one local database. */
public final class ProfilesDaoFactory implements Factory {
    public final Provider databaseProvider;

    public ProfilesDaoFactory(AppModule module, Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return ((EasyPlexDatabase) databaseProvider.get()).profilesDao();
    }
}
