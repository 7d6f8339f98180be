/*
 * Opens the settings screen from the downloader's context, then dismisses the dialog the button
 * sits in.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyvovex.ui.settings.SettingsActivity;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final PlaybackStarter parent;
    public final Dialog dialog;

    public OpenSettingsClickListener(PlaybackStarter parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeDownloader downloader = parent.downloader;
        downloader.context.startActivity(new Intent(downloader.context, SettingsActivity.class));
        // This uses dismiss, not hide, so the dialog is torn down instead of kept for reuse.
        dialog.dismiss();
    }
}
