/*
 * Receives the quality list loaded for a history entry and decides how to play it. With several
 * qualities it shows a titled list dialog whose choice goes to StreamChoiceDialogListener. With a
 * single source it casts the first URL when a connected cast session exists. Otherwise it opens a
 * bottom sheet of player buttons when external player mode is 1, or plays the first URL through
 * playEpisode with the stored index. Errors show a toast.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.util.GridItemImageView;

import java.util.ArrayList;

import app.listeners.DismissDialogClickListener2;
import app.listeners.ReportDialogClickListener;
import history.HistoryAdapter;
import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import app.ui.listeners2.MultiActionClickListener;
import app.ui.listeners2.ReplyActionListener;
import downloader.Downloader;
import quality.QualityOption;
import responses.CommentListResponse;

public final class QualitySelectionListener implements Downloader.EpisodeTarget {
    /**
     * Its outer picker supplies the context, settings, binding and adapter used on every path
     * below.
     */
    public final HistoryActionHolder owner;
    public final History history;
    public final int index;
    public final CommentListResponse server;

    public QualitySelectionListener(HistoryActionHolder owner, CommentListResponse server, History history, int index) {
        this.owner = owner;
        this.server = server;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityItems, boolean multiQuality) {
        int i = 0;
        HistoryActionHolder holder = this.owner;
        if (multiQuality) {
            // A null list with multiQuality set shows a plain toast and plays nothing.
            if (qualityItems == null) {
                Toast.makeText(holder.outer.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            } else {
                // Labels follow list order, so the dialog's which index maps straight back to
                // qualityItems; for example, three options give three rows, and row 2 is the third
                // QualityOption.
                CharSequence[] qualityLabels = new CharSequence[qualityItems.size()];
                while (i < qualityItems.size()) {
                    qualityLabels[i] = ((QualityOption)qualityItems.get(i)).quality;
                    ++i;
                }
                StreamingFragmentPicker streamingfragment = holder.outer;
                androidx.appcompat.app.AlertDialog.Builder materialalertdialogbuilder = new androidx.appcompat.app.AlertDialog.Builder(streamingfragment.adapter.context, R.style.MyAlertDialogTheme);
                materialalertdialogbuilder.setTitle(streamingfragment.adapter.context.getString(R.string.select_qualities));
                materialalertdialogbuilder.setCancelable(true);
                // The dialog is cancelable, so backing out of the list plays nothing.
                materialalertdialogbuilder.setItems(qualityLabels, new StreamChoiceDialogListener(this, this.server, qualityItems, this.history, this.index));
                materialalertdialogbuilder.show();
            }
        } else {

            CastSession castSession = com.facebook.appevents.CastSessionLookup.c(holder.outer.adapter.context);
            // A null session counts the same as one that is not connected; both lead to local
            // playback.
            if (castSession == null || !castSession.isConnected()) {
                StreamingFragmentPicker streamingfragment4 = holder.outer;
                // This path reads the mode from settingsManager, while the other quality paths in
                // these files read it from configProvider.
                int streamfile = streamingfragment4.adapter.settingsManager.getSettings().getExternalPlayerMode();
                if (streamfile == 1) {
                    Dialog bottomstream = new Dialog(streamingfragment4.adapter.context);
                    WindowManager.LayoutParams wlpbottomstream = androidx.fragment.app.DialogWindowHelper.c(
                        DialogWindowSetup.a(bottomstream, 1, R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowParamsCopier.g(bottomstream, wlpbottomstream);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom
                    // and fills the window.
                    wlpbottomstream.gravity = 80;
                    wlpbottomstream.width = -1;
                    wlpbottomstream.height = -1;
                    View vLC1 = bottomstream.findViewById(R.id.vlc);
                    View mXPlayer = bottomstream.findViewById(R.id.mxPlayer);
                    View easyplexPlayer = bottomstream.findViewById(R.id.easyplexPlayer);
                    View webCast = bottomstream.findViewById(R.id.webCast);
                    // Each external player button gets this listener, the list, the server and a
                    // mode of 1; the built-in player button also receives history and index.
                    vLC1.setOnClickListener(new MultiActionClickListener(this, qualityItems, this.server, bottomstream, 1));
                    mXPlayer.setOnClickListener(new ReplyActionListener(this, qualityItems, this.server, bottomstream, 1));
                    webCast.setOnClickListener(new ReportDialogClickListener(this, qualityItems, this.server, bottomstream, 1));
                    easyplexPlayer.setOnClickListener(new HistoryDownloadClickListener(this, this.server, this.history, this.index, qualityItems, bottomstream));
                    bottomstream.show();
                    bottomstream.getWindow().setAttributes(wlpbottomstream);
                    // vLC1 is reused for the close button, and the VLC button keeps the listener
                    // already set on it.
                    vLC1 = bottomstream.findViewById(R.id.bt_close);
                    // The close button dismisses the sheet through DismissDialogClickListener2
                    // with mode 2.
                    vLC1.setOnClickListener(new DismissDialogClickListener2(bottomstream, 2));
                    bottomstream.show();
                    bottomstream.getWindow().setAttributes(wlpbottomstream);
                } else {
                    // Only the first quality is used when multiQuality is false, so the list must
                    // hold at least one element.
                    String url = qualityItems.get(0).url;
                    StreamingFragmentPicker.playEpisode(streamingfragment4, this.server, this.history, this.index, url);
                }
            } else {
                StreamingFragmentPicker streamingfragment2 = holder.outer;
                HistoryAdapter continuewatchingadapter = streamingfragment2.adapter;
                String url2 = qualityItems.get(0).url;
                GridItemImageView imageviewbgfull = streamingfragment2.binding.imageView;
                History continuewatching = this.history;
                // Casting passes the first URL, the item's background image view and the history
                // entry to the adapter's static castEpisode; index is not sent.
                HistoryAdapter.castEpisode(continuewatchingadapter, this.server, url2, castSession, imageviewbgfull, continuewatching);
            }
        }
    }

    @Override
    public final void onError() {
        HistoryActionHolder holder = this.owner;
        // The error toast carries no detail, and nothing is played.
        Toast.makeText(holder.outer.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
