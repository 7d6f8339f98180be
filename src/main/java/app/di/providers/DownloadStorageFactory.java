/*
 * First link of the download chain: reads the DownloadConfiguration from configurationProvider and
 * builds a new DownloadStorage on each get, which the queue and scheduler factories then take as
 * their storage.
 */
package app.di.providers;

import app.download.config.DownloadConfiguration;
import app.download.storage.DownloadStorage;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the download storage, by the download configuration. */
public final class DownloadStorageFactory implements Factory {
    public final Provider configurationProvider;

    public DownloadStorageFactory(AppModule module, Provider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public final Object get() {
        return new DownloadStorage((DownloadConfiguration) configurationProvider.get());
    }
}
