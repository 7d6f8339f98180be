package app.download.config;

/** How downloads are stored and run. */
public final class DownloadConfiguration {
}
