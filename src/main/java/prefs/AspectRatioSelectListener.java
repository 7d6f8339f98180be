package prefs;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.cyvovex.ui.settings.SettingsActivity;

import java.util.List;

/**
 * The settings screen's aspect ratio chooser: the picked entry of the list is kept in the app's
 * preferences under "aspect_ratio", and the chooser closes.
 */
public final class AspectRatioSelectListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final List list;

    public AspectRatioSelectListener(SettingsActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("aspect_ratio", String.valueOf(list.get(which)))
                .apply();
        dialog.dismiss();
    }
}
