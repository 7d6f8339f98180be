package com.cyvovex.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/** What the in-app file manager opens on: its first folder, its title, and what it picks (0: a file, 1: a folder, 2: a new file) and the file type it takes. */
public final class FileManagerConfig implements Serializable {
    public String initialPath;
    public String title;
    public int mode;
    public String mimeType;
}
