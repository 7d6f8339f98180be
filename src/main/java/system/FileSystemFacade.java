package system;

import android.net.Uri;

import java.io.FileNotFoundException;

/** Finds download files in their folders, whichever file system holds the folder. */
public final class FileSystemFacade {

    public final FsResolver fsResolver;

    public FileSystemFacade(FsResolver fsResolver) {
        this.fsResolver = fsResolver;
    }

    /** The file named fileName in the folder dir, or null when there is none. */
    public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
        return fsResolver.resolveFs(dir).getFileUri(dir, fileName);
    }
}
