package files;

import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerConfig;

/** The file manager's state: what it was opened for (the config of its intent). */
public final class FileManagerViewModel extends androidx.lifecycle.ViewModel {
    public FileManagerConfig config;

    // Members used by a click on an entry of the folder list (app.ui.callbacks.ActionClickListener3).

    /** The folder shown; its path is null until one is opened. */
    public FileEntry currentDirectory = new FileEntry(null, 0, null);

    /** The entries of the folder shown: ".." (but at the root), then its folders and files by name. */
    public final androidx.lifecycle.MutableLiveData<java.util.List<FileEntry>> entries = new androidx.lifecycle.MutableLiveData<>();

    /** Shows the folder at the path. */
    public void openPath(String path) {
        currentDirectory = new FileEntry(new java.io.File(path).getName(), 0, path);
        java.util.List<FileEntry> list = new java.util.ArrayList<>();
        if (new java.io.File(path).getParent() != null) {
            list.add(new FileEntry("..", 0, null));
        }
        java.io.File[] files = new java.io.File(path).listFiles();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (java.io.File file : files) {
                list.add(new FileEntry(file.getName(), file.isDirectory() ? 0 : 1, file.getPath()));
            }
        }
        entries.setValue(list);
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
