/*
 * Receives the result of loading an episode's quality options from the Downloader and decides how
 * to play it. When qualities is true it lists the option labels in an AlertDialog whose tap
 * handler takes over. Otherwise it follows the player mode from settings: mode 1 opens a bottom
 * sheet of player choices, and other modes play the first option at once through
 * MediaListHolder.playStream. Listeners created here keep a reference to this callback so they can
 * reach the holder.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;

import java.util.ArrayList;

import app.listeners.DialogCloseClickListener;
import downloader.Downloader;
import quality.QualityOption;
import episodes.Episode;

public final class QualitySelectionCallback implements Downloader.EpisodeTarget {

    public final ServerFragment.MediaListHolder holder;
    public final Episode episode;
    /**
     * Episode position passed on as the first argument of playStream and to the list-dialog and
     * easyplexPlayer listeners.
     */
    public final int position;

    public QualitySelectionCallback(ServerFragment.MediaListHolder holder,
                                    Episode episode,
                                    int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options,
                                        boolean qualities) {
        ServerFragment.MediaListHolder h = this.holder;
        Episode current = this.episode;
        int idx = this.position;

        // qualities true: one label per option, in the same order, so label i matches
        // options.get(i) as CastOrStreamDialogClickListener expects.
        if (qualities) {
            // A null list shows a short toast instead of the dialog, so nothing plays.
            if (options != null) {
                // Example: options with qualities 1080p and 720p give labels[0] = 1080p and
                // labels[1] = 720p.
                CharSequence[] labels = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).quality;
                }

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(
                                h.adapter.context, R.style.MyAlertDialogTheme
                        );

                builder.setTitle(h.adapter.context.getString(R.string.select_qualities));
                // Cancelling the dialog runs no listener, so the episode is not played.
                builder.setCancelable(true);

                builder.setItems(labels,
                        new CastOrStreamDialogClickListener(this, current, options, idx)
                );
                builder.show();
            } else {
                Toast.makeText(h.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            ServerFragment adapter = h.adapter;

            // Mode 1 shows the player picker; other modes skip it and play directly.
            if (adapter.settingsManager.getSettings().getPlayerMode() == 1) {

                Dialog selectDialog = new Dialog(h.adapter.context);
                Window selectDialogWindow = DialogWindowSetup.a(selectDialog, 1,
                        R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams wlp = androidx.fragment.app.DialogWindowHelper.c(selectDialogWindow, 0);
                DialogWindowParamsCopier.g(selectDialog, wlp);

                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = (LinearLayout) selectDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) selectDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = (LinearLayout) selectDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) selectDialog.findViewById(R.id.webCast);

                // Each picker row gets its own listener type, and each one receives this callback,
                // the options, the episode and the sheet.
                vlcPlayer.setOnClickListener(new ItemActionListener(this, options, current, selectDialog));
                mxPlayer.setOnClickListener(new MultiActionClickListener(this, options, current, selectDialog, 0));
                webCast.setOnClickListener(new ReplyActionListener(this, options, current, selectDialog, 0));
                // Kind 0 sends StreamOptionClickListener2 to its branch that casts the owner to
                // QualitySelectionCallback and plays the first option.
                easyPlex.setOnClickListener(new StreamOptionClickListener2(this, current, idx, options, selectDialog, 0));

                selectDialog.show();
                selectDialog.getWindow().setAttributes(wlp);

                // Close button for the sheet, wired after the first show.
                selectDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(selectDialog, 1));
                selectDialog.show();
                selectDialog.getWindow().setAttributes(wlp);
            } else {
                // Uses the first option's URL and the first entry of getVideos(); an empty list
                // throws IndexOutOfBoundsException.
                h.playStream(
                        idx,
                        options.get(0).url,
                        current,
                        current.getVideos().get(0)
                );
            }
        }
    }

    @Override
    public final void onError() {
        // Load failures only show a short toast; nothing is played.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT)
                .show();
    }
}
