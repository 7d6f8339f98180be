/*
 * Stores the autoplay switch state: each toggle writes the new checked value as a boolean under
 * "autoplay_check" through the settings activity's shared preferences editor.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.cyvovex.ui.settings.SettingsActivity;

public final class AutoplayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplayCheckedListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Both branches write the same key, differing only in the value; apply() commits in
            // memory at once and persists in the background without blocking the UI thread.
            activity.sharedPreferencesEditor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.sharedPreferencesEditor.putBoolean("autoplay_check", false).apply();
        }
    }
}
