/*
 * Applies a tapped subtitle background color: the name at the tapped index is stored under
 * "subs_background", the current color label is updated from the stored value and the dialog is
 * dismissed.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.cyvovex.R;
import com.cyvovex.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsBackgroundChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList choices;

    public SubsBackgroundChoiceListener(SettingsActivity activity, ArrayList choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which indexes the list built by the caller in the same order as the dialog items, so it
        // is always within range for a tap on an item.
        activity.sharedPreferencesEditor.putString("subs_background", (String) choices.get(which)).apply();
        activity.sharedPreferences.getString("subs_background", "Transparent");
        // The label reads the preference back with "Transparent" as default and fills the
        // current_color format string with it.
        activity.binding.subsBackgroundColor.setText(String.format(activity.getString(R.string.current_color), (Object[]) new String[]{activity.sharedPreferences.getString("subs_background", "Transparent")}));
        // Dismissed after the label update, so the new color shows once the picker closes.
        dialogInterface.dismiss();
    }
}
