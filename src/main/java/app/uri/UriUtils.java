package app.uri;

import android.content.ContentResolver;
import android.net.Uri;

/** Tells kinds of uri apart. */
public final class UriUtils {

    /** Whether the uri names a plain file by its path. */
    public static boolean isFileUri(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}
