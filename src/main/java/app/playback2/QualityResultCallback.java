/*
 * Receives the result of resolving a source into quality options and decides how to play it. When
 * hasDownloads is true, it lists the quality labels in an AlertDialog and sends the choice to
 * QualityPickerListener. Otherwise, when the player type is 1, it opens the bottom player sheet
 * with four row listeners that all use quality 0; for any other player type it plays quality 0
 * directly. The parent handler supplies the context, settings and picker used by every branch, and
 * the row listeners reach them through this object.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogWindowHelper;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import app.ui.callbacks.DialogCloseListener;
import app.ui.listeners2.QualityPickerListener;
import java.util.ArrayList;
import downloader.Downloader;
import quality.QualityOption;
import responses.CommentListResponse;

public final class QualityResultCallback implements Downloader.EpisodeTarget {
    /**
     * Handler chain that gives access to the picker, the adapter context and the settings; the row
     * listeners read it through this callback.
     */
    public final PlayerSourceHandler parent;
    /** The handler again, under the name SourceItemClickListener reads. */
    public final PlayerSourceHandler observer;
    public final CommentListResponse item;
    public final History history;
    /**
     * Passed on unchanged to the history playback calls and to the quality picker.
     */
    public final int index;

    public QualityResultCallback(PlayerSourceHandler parent, CommentListResponse item, History history, int index) {
        this.parent = observer = parent;
        this.item = item;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasDownloads) {
        // When true, the user picks among all qualities; when false, the first entry is used.
        if (hasDownloads) {
            if (qualities == null) {
                Toast.makeText(parent.picker.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            } else {
                // Labels are added in list order, so the row number given to the picker listener
                // equals the QualityOption's index in qualities.
                CharSequence[] l = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    l[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(parent.picker.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.picker.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(l, new QualityPickerListener(this, qualities, item, history, index));
                builder.show();
            }
        } else if (parent.picker.adapter.settings.getSettings().getPlayerType() == 1) {
            Context context = parent.picker.adapter.context;
            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout layoutVlc = dialog.findViewById(R.id.vlc);
            LinearLayout layoutMx = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyLayout = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout layoutWebCast = dialog.findViewById(R.id.webCast);
            layoutVlc.setOnClickListener(new SourceItemClickListener(this, qualities, 0, item, dialog));
            layoutMx.setOnClickListener(new QualityMxClickListener(this, qualities, 0, item, dialog));
            layoutWebCast.setOnClickListener(new QualityClickListener(this, qualities, 0, item, dialog));
            easyLayout.setOnClickListener(new QualityPickListener3(this, item, history, index, qualities, 0, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        } else {
            // With no sheet to show, this plays the first quality at once with the stored item,
            // history and index.
            parent.picker.playUpstreamWithHistory(item, history, index, qualities.get(0).url);
        }

    }

    @Override
    public final void onError() {
        Toast.makeText(parent.picker.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
