package app.download.manager;

import app.download.storage.DownloadStorage;

/** The queue of downloads, over the one download storage. */
public final class DownloadQueue {
    public final DownloadStorage storage;

    public DownloadQueue(DownloadStorage storage) {
        this.storage = storage;
    }
}
