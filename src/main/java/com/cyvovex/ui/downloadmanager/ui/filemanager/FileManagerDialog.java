package com.cyvovex.ui.downloadmanager.ui.filemanager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The in-app file manager that picks the download folder on Android 11 and older
 * (SelectFolderContract); newer versions use the system's folder picker.
 */
public final class FileManagerDialog extends AppCompatActivity {
}
