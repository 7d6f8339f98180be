package files;

import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerConfig;

/** The file manager's state: what it was opened for (the config of its intent). */
public final class FileManagerViewModel extends androidx.lifecycle.ViewModel {
    public FileManagerConfig config;

    // Members used by a click on an entry of the folder list (app.ui.callbacks.ActionClickListener3).

    /** The folder shown; its path is null until one is opened. */
    public FileEntry currentDirectory = new FileEntry(null, 0, null);

    /** Shows the folder at the path. */
    public void openPath(String path) {
        currentDirectory = new FileEntry(new java.io.File(path).getName(), 0, path);
    }

    /** Shows the named folder of the one shown; an unreadable one is refused. */
    public void openDirectory(String name) throws java.io.IOException {
        java.io.File folder = new java.io.File(currentDirectory.path, name);
        if (!folder.canRead()) {
            throw new SecurityException("Permission denied");
        }
        openPath(folder.getCanonicalPath());
    }
}
