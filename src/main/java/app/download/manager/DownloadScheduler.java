package app.download.manager;

import app.download.storage.DownloadStorage;

/** Schedules downloads, over the one download storage. */
public final class DownloadScheduler {
    public final DownloadStorage storage;

    public DownloadScheduler(DownloadStorage storage) {
        this.storage = storage;
    }
}
