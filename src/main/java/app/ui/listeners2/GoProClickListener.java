/*
 * Takes the user from the subscribe dialog to the settings screen and closes that dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

/** Play-ads dialog "Go Pro" → closes dialog, navigates to Settings. */
public final class GoProClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public GoProClickListener(SerieDetailsActivity activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        int i = SerieDetailsActivity.STATE_FLAG;
        Context context = activity;
        context.getClass();
        // The activity serves as the Intent's context. The dialog is dismissed after the settings
        // screen is started, so it is gone when the user returns.
        context.startActivity(new Intent(context, SettingsActivity.class));

        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
