package app.documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A single document known by its uri only; its attributes are read from the provider when asked. */
public final class EmptyDocument implements CachedDocument {
    public Context context;
    public Uri uri;

    DocumentFile file() {
        return DocumentFile.fromSingleUri(context, uri);
    }

    public String getName() {
        return file().getName();
    }

    public String getType() {
        return file().getType();
    }

    public long getSize() {
        return file().length();
    }

    public long lastModified() {
        return file().lastModified();
    }

    public boolean isDirectory() {
        return file().isDirectory();
    }

    public Uri getUri() {
        return uri;
    }
}
