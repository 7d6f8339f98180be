package app.di.providers;

import app.connectivity.AppExecutors;
import dagger.internal.Factory;

/** Provides the executors the repositories run their work on. */
public final class AppExecutorsFactory implements Factory {

    public AppExecutorsFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new AppExecutors();
    }
}
