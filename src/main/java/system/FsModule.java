package system;

import android.net.Uri;

import java.io.FileNotFoundException;

/** The file operations of one kind of storage. */
public interface FsModule {

    /** The file named fileName in the folder dir, or null when there is none. */
    Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException;

    boolean delete(Uri file) throws FileNotFoundException;
}
