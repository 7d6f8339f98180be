package com.cyvovex.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/** What the in-app file manager opens on: its first folder, its title, and what it picks (1: a folder). */
public final class FileManagerConfig implements Serializable {
    public String initialPath;
    public String title;
    public int mode;
}
