/*
 * Handles a click in the settings screen's about dialog by reading the website URL from the app
 * settings and opening it with an ACTION_VIEW intent.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvovex.ui.settings.SettingsActivity;

/** The about dialog's link (kind 3): opens the app's website, when the settings name one. */
public final class ActivityLinkListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ActivityLinkListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = activity.appSettings.getSettings().getWebsiteUrl();
        // A null, empty or blank URL opens nothing, so the click is ignored; for example, "  "
        // trims to empty and is skipped.
        if (url != null && !url.trim().isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
