/*
 * Part of a chain: DownloadStorageFactory turns the configuration into storage, and this factory
 * wraps whatever storage storageProvider yields in a new DownloadQueue on each get.
 */
package app.di.providers;

import app.download.manager.DownloadQueue;
import app.download.storage.DownloadStorage;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the download queue, over the one download storage. */
public final class DownloadQueueFactory implements Factory {
    public final Provider storageProvider;

    public DownloadQueueFactory(AppModule module, Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        return new DownloadQueue((DownloadStorage) storageProvider.get());
    }
}
