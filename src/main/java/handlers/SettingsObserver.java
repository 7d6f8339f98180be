package handlers;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;

/**
 * Settings screen observers, picked by kind. Kind 3 is the account reloaded after the server
 * called the subscription expired: the user is told, and the app starts again from the splash
 * screen.
 */
public final class SettingsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SettingsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        SettingsActivity activity = (SettingsActivity) target;
        Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
