/*
 * Mirrors DownloadQueueFactory with a new DownloadScheduler per get over the storage from
 * storageProvider; the queue and the scheduler see the same storage only if that provider returns
 * one instance.
 */
package app.di.providers;

import app.download.manager.DownloadScheduler;
import app.download.storage.DownloadStorage;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the download scheduler, over the one download storage. */
public final class DownloadSchedulerFactory implements Factory {
    public final Provider storageProvider;

    public DownloadSchedulerFactory(AppModule module, Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        return new DownloadScheduler((DownloadStorage) storageProvider.get());
    }
}
