/*
 * Receives the quality list loaded for an episode and decides how to play it. With a single
 * quality, the player type from settings chooses what happens. Type 1 shows a bottom sheet of
 * player buttons; any other type plays the first url at once through playHistoryEpisode at episode
 * index 0. With several qualities it shows an AlertDialog of quality labels whose choice goes to
 * EpisodeSourceDialogListener, or a NULL toast for a null list. Context and settings always come
 * from owner.holder.adapter.
 */
package app.playback2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogWindowHelper;

import app.listeners.CommentAndEpisodeClickListener;
import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import app.ui.listeners2.DismissDialogAltClickListener;
import app.ui.listeners2.EpisodeOptionClickListener;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;

import java.util.ArrayList;

import responses.CommentListResponse;
import downloader.Downloader;
import quality.QualityOption;

/**
 * Callback for stream source selection and error.
 * Shows quality dialog, player choice dialog or plays directly.
 */
// Handles selection of stream quality and errors in the playback source flow.
public final class QualitySelectCallback implements Downloader.EpisodeTarget {

    public final PlayerSourceHandler owner;
    public final CommentListResponse source;

    public QualitySelectCallback(PlayerSourceHandler source, CommentListResponse owner) {
        this.owner = source;
        this.source = owner;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> fullLinks, boolean hasMultipleQualities) {
        int i;
        CommentListResponse comment = this.source;
        PlayerSourceHandler caller = this.owner;

        if (!hasMultipleQualities) {
            // Any player type other than 1 plays the first link at once, so an empty list throws
            // from get(0).
            int playerType = caller.holder.adapter.settingsManager.getSettings().getPlayerType();
            StreamingFragmentPicker picker = caller.holder;
            if (playerType == 1) {
                // Show external player dialog
                Dialog dialog = new Dialog(picker.adapter.context);
                // The window params produced here are then edited: Gravity.BOTTOM pins the sheet
                // to the screen bottom, and -1 for width and height is MATCH_PARENT.
                WindowManager.LayoutParams params = DialogWindowHelper.c(DialogWindowSetup.a(
                        dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowParamsCopier.g(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;

                View vlc = dialog.findViewById(R.id.vlc);
                View mx = dialog.findViewById(R.id.mxPlayer);
                View easyplex = dialog.findViewById(R.id.easyplexPlayer);
                View webCast = dialog.findViewById(R.id.webCast);

                // All four buttons share fullLinks and this dialog, so each acts on the same list;
                // the easyplex listener also gets caller.media.
                vlc.setOnClickListener(new EpisodeOptionClickListener(this, fullLinks, comment, dialog, 1));
                mx.setOnClickListener(new CommentAndEpisodeClickListener(this, fullLinks, comment, dialog, 2));
                webCast.setOnClickListener(new PlayFromListClickListener(this, fullLinks, comment, dialog));
                easyplex.setOnClickListener(new ExternalPlayerClickListener(this, this.source, caller.media, fullLinks, dialog, 0));

                // The show and setAttributes pair runs twice, around the wiring of the close
                // button; both times the window gets the params edited above.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogAltClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Play in internal player
                StreamingFragmentPicker.playHistoryEpisode(
                        picker,
                        comment,
                        caller.media,
                        0,
                        fullLinks.get(0).url
                );
            }
            return;
        }

        // Show quality selection dialog
        if (fullLinks != null) {
            // Labels are built in list order, so the position tapped in the dialog is also the
            // index in fullLinks; e.g. three links give items 0 to 2, each mapping to
            // fullLinks.get of the same number.
            CharSequence[] qualityLabels = new CharSequence[fullLinks.size()];
            for (i = 0; i < fullLinks.size(); i++) {
                qualityLabels[i] = fullLinks.get(i).quality;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    caller.holder.adapter.context,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(caller.holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // setItems hands the tapped position to EpisodeSourceDialogListener, which was built
            // with fullLinks, the comment list and caller.media.
            builder.setItems(
                    qualityLabels,
                    new EpisodeSourceDialogListener(this, fullLinks, comment, caller.media)
            );
            builder.show();
        } else {
            // A null list reported as multi-quality only shows this toast; no dialog opens.
            Toast.makeText(caller.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError() {
        PlayerSourceHandler caller = this.owner;
        // Errors are reported by toast alone; no dialog or playback starts.
        Toast.makeText(caller.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
