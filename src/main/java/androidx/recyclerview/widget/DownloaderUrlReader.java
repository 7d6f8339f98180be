package androidx.recyclerview.widget;

import downloader.Downloader;
import settings.AppSettings;

/** Settings outline: the downloader address that the server's settings give, trimmed. */
public final class DownloaderUrlReader {
    public static String e(AppSettings settings, Downloader downloader) {
        return settings.getSettings().getDownloaderUrl().trim();
    }
}
