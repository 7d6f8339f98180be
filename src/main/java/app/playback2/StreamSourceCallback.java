/*
 * Receives the loaded qualities for a media item and routes playback. Several qualities produce a
 * chooser dialog handled by StreamPickerClickListener. A single source is cast when the stored
 * session is connected. Otherwise it opens a bottom sheet of player buttons when external player
 * mode is 1, or plays the first URL through playMedia. The handler passed in is stored under three
 * field names, and the player listeners reach the picker through it.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import app.ui.listeners2.DismissDialogClickListener2;
import downloader.Downloader;
import quality.QualityOption;

public final class StreamSourceCallback implements Downloader.EpisodeTarget {
    /**
     * Captured at construction; whether it is connected is checked only when qualities arrive.
     */
    public final CastSession castSession;
    public final Media media;
    public final int position;
    public final History history;
    public final PlayerCastHandler handler;
    /** The handler again, under the names the player and quality choices read. */
    public final PlayerCastHandler observer;
    public final PlayerCastHandler resultObserver;

    public StreamSourceCallback(PlayerCastHandler handler, CastSession castSession, Media media, int position, History history) {
        // The chained assignment makes all three fields refer to the same handler object.
        this.handler = observer = resultObserver = handler;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiQuality) {
        PlayerCastHandler owner = this.handler;
        CastSession cast = this.castSession;
        Media media = this.media;
        // end is the position passed to the constructor, forwarded unchanged to every route that
        // takes a position.
        int end = this.position;
        History continuewatching = this.history;
        if (multiQuality) {
            // A null list with multiQuality set only shows a toast and plays nothing.
            if (qualities == null) {
                Toast.makeText(owner.picker.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            } else {
                // Labels are built in list order, so the chosen row index maps back to the same
                // QualityOption.
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = ((QualityOption)qualities.get(i)).quality;
                }
                StreamingFragmentPicker streamingfragment = owner.picker;
                androidx.appcompat.app.AlertDialog.Builder materialalertdialogbuilder = new androidx.appcompat.app.AlertDialog.Builder(streamingfragment.adapter.context, R.style.MyAlertDialogTheme);
                materialalertdialogbuilder.setTitle(streamingfragment.adapter.context.getString(R.string.select_qualities));
                materialalertdialogbuilder.setCancelable(true);
                // The chooser receives the session and history as well, so the picked quality can
                // still be routed to cast or local play.
                materialalertdialogbuilder.setItems(qualityLabels, new StreamPickerClickListener(this, cast, qualities, media, end, continuewatching));
                materialalertdialogbuilder.show();
            }
        } else {
            StreamingFragmentPicker streamingfragment2 = owner.picker;
            // A null session, or one that is not connected, leads to local playback.
            if (cast == null || !cast.isConnected()) {
                int streamfile = streamingfragment2.adapter.configProvider.getSettings().getExternalPlayerMode();
                if (streamfile == 1) {
                    Dialog bottomstream = new Dialog(streamingfragment2.adapter.context);
                    WindowManager.LayoutParams wlpbottomstream = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(bottomstream, 1, R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowParamsCopier.g(bottomstream, wlpbottomstream);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom
                    // and fills the window.
                    wlpbottomstream.gravity = 80;
                    wlpbottomstream.width = -1;
                    wlpbottomstream.height = -1;
                    View vLC1 = bottomstream.findViewById(R.id.vlc);
                    View mXPlayer = bottomstream.findViewById(R.id.mxPlayer);
                    View webCast = bottomstream.findViewById(R.id.webCast);
                    View easyplexPlayer = bottomstream.findViewById(R.id.easyplexPlayer);
                    vLC1.setOnClickListener(new EpisodeActionClickListener(this, qualities, media, end, bottomstream));
                    mXPlayer.setOnClickListener(new SourceItemClickListener(this, qualities, media, end, bottomstream));
                    // The web cast button gets MediaOptionClickListener with mode 0 and no
                    // position, unlike the VLC and MX buttons.
                    webCast.setOnClickListener(new MediaOptionClickListener(this, qualities, media, bottomstream, 0));
                    // Only the built-in player button receives the history entry.
                    easyplexPlayer.setOnClickListener(new HistoryOptionClickListener(this, media, end, continuewatching, qualities, bottomstream));
                    bottomstream.show();
                    bottomstream.getWindow().setAttributes(wlpbottomstream);
                    View button = bottomstream.findViewById(R.id.bt_close);
                    // The close button dismisses the sheet through DismissDialogClickListener2
                    // with mode 1.
                    button.setOnClickListener(new DismissDialogClickListener2(bottomstream, 1));
                    bottomstream.show();
                    bottomstream.getWindow().setAttributes(wlpbottomstream);
                } else {
                    // Only the first quality's URL is used on the single-source path, so the list
                    // must hold at least one element.
                    String url = qualities.get(0).url;
                    StreamingFragmentPicker.playMedia(streamingfragment2, media, end, continuewatching, url);
                }
            } else {
                String videoPath2 = qualities.get(0).url;
                // Casting passes only the session, URL and media; position and history are not
                // sent.
                StreamingFragmentPicker.castMedia(streamingfragment2, cast, videoPath2, media);
            }
        }
    }

    @Override
    public final void onError() {
        PlayerCastHandler owner = this.handler;
        // No playback happens on error; only a toast is shown.
        Toast.makeText(owner.picker.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
