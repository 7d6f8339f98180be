package app.download.storage;

import app.download.config.DownloadConfiguration;

/** Where downloads are kept, by the download configuration. */
public final class DownloadStorage {
    public final DownloadConfiguration configuration;

    public DownloadStorage(DownloadConfiguration configuration) {
        this.configuration = configuration;
    }
}
