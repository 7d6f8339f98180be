/*
 * Handles a row picked from the stream-link dialog of SerieDetailsActivity, where i is the row's
 * position in links. With a connected cast session, the picked URL goes to showCastQueuePopup.
 * Otherwise the getStreamPlayerPicker setting chooses between a bottom dialog of player choices
 * and calling SerieDetailsActivity.startPlayer at once. Each choice in that dialog gets its own
 * listener built from the same holder, links and index, so the URL is resolved later by those
 * listeners rather than here.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import quality.QualityOption;
import responses.CommentListResponse;

/** Stream-player picker dialog → Cast/VLC/MX/Easyplex playback. */
public final class StreamPlayerPickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback holder;
    public final CommentListResponse source;
    public final java.util.ArrayList links;
    public final History history;
    public final Media media;
    public StreamPlayerPickListener(QualitySelectCallback holder, CommentListResponse source, java.util.ArrayList links, History history, Media media) { this.holder = holder; this.source = source; this.links = links; this.history = history; this.media = media; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectCallback holder = this.holder;
        PlaybackSourceObserver presenter = holder.handler;
        Session castSession = presenter.activity.castSession;
        // A session that exists but is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            presenter.showCastQueuePopup(this.source, ((QualityOption) this.links.get(i)).url);
        } else {
            SerieDetailsActivity activity = presenter.activity;
            final int effectSettings = activity.settingsProvider.getSettings().getStreamPlayerPicker();
            // Only the value 1 opens the picker dialog. Any other value plays directly, so a
            // setting of 0 calls startPlayer with links[i].url.
            if (effectSettings == 1) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so the back key does not close it; bt_close and the player rows
                // are the ways out.
                dialog.setCancelable(false);
                final Window window = dialog.getWindow();
                final WindowManager.LayoutParams attrs = androidx.fragment.app.DialogWindowHelper.c(window, 0);
                com.applovin.impl.DialogWindowParamsCopier.g(dialog, attrs);
                attrs.gravity = 80;
                attrs.width = -1;
                attrs.height = -1;
                final LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCastVideo = dialog.findViewById(R.id.webCast);

                LinearLayout linearLayout = webCastVideo;
                // The webCast row gets a DownloadAllListener with the response, links, index and
                // dialog. The vlc and mxPlayer rows receive the History, and the easyplexPlayer
                // row also receives the response and Media.
                DownloadAllListener streamPickerListener = new DownloadAllListener(holder, source, links, i, dialog);
                linearLayout.setOnClickListener(streamPickerListener);

                VlcPlayerListener vlcPickerListener = new VlcPlayerListener(holder, links, i, history, dialog, 0);
                vlcPlayer.setOnClickListener(vlcPickerListener);

                LinearLayout linearLayout2 = mxPlayer;
                MxPlayerListener mxPlayerListener = new MxPlayerListener(holder, links, i, history, dialog);
                linearLayout2.setOnClickListener(mxPlayerListener);

                LinearLayout linearLayout3 = easyplexPlayer;
                EasyplexPlayerListener easyplexPlayerListener = new EasyplexPlayerListener(holder, links, i, history, source, media, dialog);
                linearLayout3.setOnClickListener(easyplexPlayerListener);

                // The window attributes are set only after show(). bt_close is wired once the
                // layout is displayed, after which show and setAttributes run again on the same
                // dialog.
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
            } else {
                SerieDetailsActivity activity2 = presenter.activity;
                History history = this.history;
                Media media = this.media;
                CommentListResponse src = this.source;
                // The picked row's URL is played together with the stored History, response and
                // Media.
                String str = ((QualityOption) links.get(i)).url;
                SerieDetailsActivity.startPlayer(activity2, str, history, src, media);
            }
        }
    }
}
