/*
 * Looks up and deletes plain files by the path of a file uri.
 */
package system;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

/** Files reached by path (file uris). */
public final class FileFsModule implements FsModule {

    @Override
    public Uri getFileUri(Uri dir, String fileName) {
        File file = new File(dir.getPath(), fileName);
        // A file that is not on disk gives null rather than an exception, the same result the
        // document module gives for an absent name.
        return file.exists() ? Uri.fromFile(file) : null;
    }

    @Override
    public boolean delete(Uri file) throws FileNotFoundException {
        File target = new File(file.getPath());
        if (!target.exists()) {
            throw new FileNotFoundException(target.getPath());
        }
        return target.delete();
    }
}
