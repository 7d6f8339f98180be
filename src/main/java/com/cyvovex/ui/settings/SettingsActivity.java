package com.cyvovex.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.ui.viewmodels.SettingsViewModel;

import java.io.File;

/** The settings screen. */
public final class SettingsActivity extends AppCompatActivity {
    public SettingsViewModel settingsViewModel;

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
