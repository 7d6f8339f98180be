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

    // Members used by the settings listeners (SettingsActionClickListener, SettingsMenuClickListener,
    // SubsBackgroundChoiceListener, DialogDismissClickListener2).

    /** The settings screen's static state, read by the listeners it creates. */
    public static int STATE_FLAG;

    /** The server's settings (the GDPR text among them). */
    public settings.AppSettings appSettings;

    /** The app's preferences, where the player's subtitle options are kept. */
    public android.content.SharedPreferences sharedPreferences;
    public android.content.SharedPreferences.Editor sharedPreferencesEditor;

    public databinding.ActivitySettingsBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, com.cyvovex.R.layout.activity_settings);
    }
    /** Request code of the settings screen; listeners read it when they first touch the class. */
    public static final int REQUEST_CODE = 1;
}
