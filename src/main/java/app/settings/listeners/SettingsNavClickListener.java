/*
 * Handles navigation clicks by int mode: mode 0 opens the edit profile screen over
 * SettingsActivity, and any other mode restarts from the splash screen and finishes the host
 * activity of HomeFragment2.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvovex.ui.profile.EditProfileActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import app.home.HomeFragment2;

public final class SettingsNavClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SettingsNavClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        switch (this.mode) {
            default:
                HomeFragment2 fragment = (HomeFragment2)target;
                // Starting SplashActivity and then finishing the current activity drops it from
                // the back stack, so back does not return to it.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            case 0:
                SettingsActivity activity = (SettingsActivity)target;
                // The settings activity stays open beneath the profile editor.
                activity.startActivity(new Intent(activity, EditProfileActivity.class));

                break;
        }
    }
}
