package app.documents;

import android.net.Uri;

/** A document looked up once and kept in StorageManager's cache. */
public interface CachedDocument {
    String getName();

    String getType();

    long getSize();

    long lastModified();

    boolean isDirectory();

    Uri getUri();
}
