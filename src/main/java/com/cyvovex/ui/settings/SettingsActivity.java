package com.cyvovex.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.ui.viewmodels.SettingsViewModel;

import java.io.File;

import managers.AuthManager;
import managers.DeviceManager;

/** The settings screen. */
public final class SettingsActivity extends AppCompatActivity {
    public AuthManager authManager;
    public DeviceManager deviceManager;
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

    /** The settings screen's marker, read by its listeners; nothing sets it yet (0). */
    public static int STATIC_MARKER;
}
