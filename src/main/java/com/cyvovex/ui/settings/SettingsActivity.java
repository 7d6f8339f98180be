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
        androidx.lifecycle.ViewModelProvider models = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory);
        settingsViewModel = models.get(SettingsViewModel.class);
        viewModel = models.get(com.cyvovex.ui.viewmodels.LoginViewModel.class);
        historyRepository = models.get(com.cyvovex.ui.viewmodels.MoviesListViewModel.class);
        profileManager = authManager;
        sharedPreferencesEditor = sharedPreferences.edit();
        // The stored options are read back into the switches and labels before their listeners are set.
        binding.autoplaySwitch.setChecked(sharedPreferences.getBoolean("autoplay_check", false));
        binding.autoplaySwitch.setOnCheckedChangeListener(new app.settings.listeners.AutoplayCheckedListener(this));
        binding.extensionsSwitch.setChecked(sharedPreferences.getBoolean("enable_extentions", false));
        binding.extensionsSwitch.setOnCheckedChangeListener(new app.settings.listeners.ExtensionsCheckedListener(this));
        binding.subsBackgroundColor.setText(getString(com.cyvovex.R.string.current_color, sharedPreferences.getString("subs_background", "Transparent")));
        binding.subsBackgroundColor.setOnClickListener(new app.settings.listeners.SettingsMenuClickListener(this, 0));
        binding.currentSubtitle.setText(getString(com.cyvovex.R.string.current_subtitle, sharedPreferences.getString("subs_size", "16f")));
        binding.currentSubtitle.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.ActionClickListener(this, 1));
        binding.aspectRatioButton.setOnClickListener(new com.cyvovex.ui.streaming.AspectRatioClickListener(this, 2));
        binding.privacyPolicyButton.setOnClickListener(new app.settings.listeners.SettingsActionClickListener(this, 0));
        binding.loginButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 2));
        binding.couponButton.setOnClickListener(new app.settings.listeners.DialogClickListener(this, 0));
        binding.clearHistoryButton.setOnClickListener(new app.settings.listeners.SettingsDialogActionListener(this, 0));
        binding.clearCacheButton.setOnClickListener(v -> confirmClearCache());
        // The about dialog: version, store page and website (SettingsDialogClickListener mode 0).
        findViewById(com.cyvovex.R.id.about_button).setOnClickListener(new app.settings.listeners.SettingsDialogClickListener(this, 0));
        // The account block: plan, expiry and the cancel button (SettingsUserInfoObserver).
        repository.authApi.getUserProfile().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new app.settings.listeners.SettingsUserInfoObserver(this));
        // The account as a cancelled subscription's check reloaded it (prefs.CancelSubscriptionClickListener).
        settingsViewModel.refreshResult.observe(this, new handlers.SettingsObserver(this, 3));
    }

    /**
     * Asks before clearing the cache (MenuActionClickListener); close only dismisses. The watch
     * history's button asks through SettingsDialogActionListener.
     */
    private void confirmClearCache() {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(com.cyvovex.R.layout.dialog_clear_confirm);
        dialog.findViewById(com.cyvovex.R.id.bt_clear).setOnClickListener(new app.listeners.MenuActionClickListener(1, this, dialog));
        dialog.findViewById(com.cyvovex.R.id.bt_close).setOnClickListener(new app.settings.listeners.DialogCloseClickListener(dialog, 0));
        dialog.show();
    }

    /** Makes the view models of the screen. */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /** Clears the watch history (the clear history button). */
    public com.cyvovex.ui.viewmodels.MoviesListViewModel historyRepository;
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

    /** Read and dropped by DismissOnClickListener's kind 2; nothing sets it. */
    public static int STATE;
}
