/*
 * Looks up the database through databaseProvider each time get runs and returns its resumeDao; no
 * reference to the database or the DAO is kept between calls.
 */
package app.di.providers;

import com.cyvovex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the ResumeDao of the one local database. */
public final class ResumeDaoFactory implements Factory {
    public final Provider databaseProvider;

    public ResumeDaoFactory(AppModule module, Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return ((EasyPlexDatabase) databaseProvider.get()).resumeDao();
    }
}
