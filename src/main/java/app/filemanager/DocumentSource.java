package app.filemanager;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.OutputStream;

/** One document of a picked tree, opened for writing. */
public final class DocumentSource {
    public final Context context;
    public final Uri uri;

    public DocumentSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public OutputStream openOutputStream() throws FileNotFoundException {
        return context.getContentResolver().openOutputStream(uri);
    }
}
