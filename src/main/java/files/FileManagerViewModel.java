package files;

import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerConfig;

/** The file manager's state: what it was opened for (the config of its intent). */
public final class FileManagerViewModel extends androidx.lifecycle.ViewModel {
    public FileManagerConfig config;
}
