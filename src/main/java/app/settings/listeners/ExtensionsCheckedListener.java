/*
 * Stores the extensions switch state: each toggle writes the checked value as a boolean under
 * "enable_extentions" via the settings activity's shared preferences editor.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.cyvovex.ui.settings.SettingsActivity;

public final class ExtensionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsCheckedListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The key is read as written here, so any reader must use the same spelling to see the
            // value.
            activity.sharedPreferencesEditor.putBoolean("enable_extentions", true).apply();
        } else {
            activity.sharedPreferencesEditor.putBoolean("enable_extentions", false).apply();
        }
    }
}
