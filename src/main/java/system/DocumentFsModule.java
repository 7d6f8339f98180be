/*
 * Finds and deletes documents inside a content tree the user picked, using the platform's
 * DocumentFile and DocumentsContract APIs with the stored context.
 */
package system;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.FileNotFoundException;

/** Documents under a folder the user picked through the system picker (content tree uris). */
public final class DocumentFsModule implements FsModule {

    public final Context context;

    public DocumentFsModule(Context context) {
        this.context = context;
    }

    @Override
    public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
        // fromTreeUri may return null. A missing tree is reported as FileNotFoundException, while
        // a tree that lacks the named file yields null instead.
        DocumentFile tree = DocumentFile.fromTreeUri(context, dir);
        if (tree == null || !tree.exists()) {
            throw new FileNotFoundException(dir.toString());
        }
        DocumentFile file = tree.findFile(fileName);
        return file == null ? null : file.getUri();
    }

    @Override
    public boolean delete(Uri file) throws FileNotFoundException {
        return DocumentsContract.deleteDocument(context.getContentResolver(), file);
    }
}
