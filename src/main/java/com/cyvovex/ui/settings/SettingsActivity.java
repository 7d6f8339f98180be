package com.cyvovex.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.ui.viewmodels.SettingsViewModel;

import java.io.File;

import managers.AuthManager;
import managers.DeviceManager;

/** The settings screen. */
public final class SettingsActivity extends AppCompatActivity {
    public AuthManager authManager;
    /** The account repository a coupon is applied through (com.cyvovex.ui.streaming.DialogActionClickListener mode 1). */
    public paging.FavoriteRepository repository;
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
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, com.cyvovex.R.layout.activity_settings);
        // The account's devices (listed once the server answers) and the profile editor
        binding.manageDevicesButton.setOnClickListener(new app.settings.listeners.ActionClickListener(this, 0));
        binding.editProfileButton.setOnClickListener(new app.settings.listeners.SettingsNavClickListener(this, 0));
    }
    /** Request code of the settings screen; listeners read it when they first touch the class. */
    public static final int REQUEST_CODE = 1;

    // Members used by app.settings.listeners.SettingsUserInfoObserver (the account block).

    /** The sign-in state of the screen: loggedIn is true once the account loaded. */
    public com.cyvovex.ui.viewmodels.LoginViewModel viewModel;

    /** Keeps the selected profile, whose name and avatar show on a shared account. */
    public AuthManager profileManager;

    /**
     * Takes in the account of a premium user: it is stored as the signed-in user. fromCheck tells
     * whether a subscription check brought it (the account load passes false).
     */
    public static void applyPremiumStatus(SettingsActivity activity, com.cyvovex.data.model.auth.UserAuthInfo user, boolean fromCheck) {
        activity.authManager.saveUser(user);
    }
    /** The settings screen's marker, read by its listeners; nothing sets it yet (0). */
    public static int STATIC_MARKER;
}
