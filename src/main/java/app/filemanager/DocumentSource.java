package app.filemanager;

import android.content.Context;
import android.net.Uri;

/** One document of a picked tree, by its uri. */
public final class DocumentSource {
    public final Context context;
    public final Uri uri;

    public DocumentSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
