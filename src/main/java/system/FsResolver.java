package system;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/** Picks the file system of a uri: documents for content uris, plain files otherwise. */
public final class FsResolver {

    public final FsModule fileFs = new FileFsModule();
    public final FsModule documentFs;

    public FsResolver(Context context) {
        this.documentFs = new DocumentFsModule(context);
    }

    public FsModule resolveFs(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? documentFs : fileFs;
    }
}
