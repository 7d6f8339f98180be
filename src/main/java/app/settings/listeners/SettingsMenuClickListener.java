/*
 * Dispatches a click by int mode: mode 0 shows a picker of subtitle background colors for
 * SettingsActivity, any other mode opens a contact link from HomeFragment2. The color names built
 * here are passed both as dialog items and as the list to SubsBackgroundChoiceListener, so the
 * tapped index maps to the same name.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyvovex.R;
import com.cyvovex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.home.HomeFragment2;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SettingsMenuClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        switch (this.mode) {
            default:
                HomeFragment2 fragment = (HomeFragment2)target;
                // The contact URL is used only when non-null and not blank after trimming;
                // otherwise the yobex string resource is opened as the link.
                if (fragment.settingsManager.getSettings().getContactUrl() != null && !fragment.settingsManager.getSettings().getContactUrl().trim().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getContactUrl())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;
            case 0:
                SettingsActivity activity = (SettingsActivity)target;
                // Seven fixed names; the order here decides each item's index in the dialog and in
                // the choice listener.
                ArrayList colors = new ArrayList();
                colors.add("Transparent");
                colors.add("Black");
                colors.add("Grey");
                colors.add("Red");
                colors.add("Yellow");
                colors.add("Green");
                colors.add("Blue");
                // AlertDialog.setItems takes a CharSequence array, so the list is copied into one
                // of the same size and order.
                String[] colorNames = new String[colors.size()];

                for(int i = 0; i < colors.size(); i++) {
                    colorNames[i] = String.valueOf(colors.get(i));
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.bg_font_color);
                builder.setCancelable(true);
                // The same ArrayList is given to the listener, so which index 3 resolves to Red in
                // both places.
                builder.setItems(colorNames, new SubsBackgroundChoiceListener(activity, colors));
                builder.show();
                break;
        }
    }
}
