/*
 * Handles the tap on one stream source in a list dialog, where which indexes the first episode's
 * videos. An embedded source (embed type 1) goes to a Downloader whose result is delivered to an
 * AnimeStreamCallback. Otherwise, if the external-player setting is 1, a bottom dialog offers
 * three player choices, each wired to its own click listener. In any other case
 * AnimeDetailsActivity.startStreamPlayback plays the source in the app. History, media and
 * response are passed along to whichever path runs.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.CloseDialogClickListener;
import androidx.fragment.app.DialogWindowHelper;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import downloader.Downloader;
import responses.CommentListResponse;
import episodes.Episode;
import episodes.EpisodeItem;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final History history;
    public final Media media;
    public final AnimeDetailsActivity.StreamsObserver holder;
    public final CommentListResponse response;

    public StreamSourceClickListener(final History history, final Media media, final AnimeDetailsActivity.StreamsObserver holder, final CommentListResponse response) {
        this.holder = holder;
        this.response = response;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // getClass makes a null holder fail here with NullPointerException before any other work.
        this.holder.getClass();
        // Embedded links are resolved first; otherwise either the player chooser or in-app playback is used
        if (((EpisodeItem) ((Episode) this.response.getEpisodes().get(0)).getVideos().get(which)).getEmbedType() == 1) {
            final Downloader downloader = new Downloader(this.holder.host);
            // Playback continues in AnimeStreamCallback once the link is resolved.
            downloader.target = new AnimeStreamCallback(this.history, this.media, this.holder, this.response);
            // target is set before extract is called, so the callback is in place before the link
            // is processed.
            downloader.extract(((EpisodeItem) ((Episode) this.response.getEpisodes().get(0)).getVideos().get(which)).getLink());
        } else if (this.holder.host.settingsManager.getSettings().getExternalPlayerEnabled() == 1) {
            final Dialog dialog_player = new Dialog(this.holder.host);
            dialog_player.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_player.setContentView(R.layout.dialog_bottom_stream);
            // With setCancelable(false), the back key and outside taps do not close this dialog,
            // so the close button and the player rows are the ways out of it.
            dialog_player.setCancelable(false);
            final Window playerDialogWindow = dialog_player.getWindow();
            final WindowManager.LayoutParams pL = DialogWindowHelper.c(playerDialogWindow, 0);
            DialogWindowParamsCopier.g(dialog_player, pL);
            pL.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so with bottom gravity the dialog fills the full width and
            // height of the screen.
            pL.width = -1;
            pL.height = -1;
            final LinearLayout vlc = dialog_player.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = dialog_player.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexPlayer = dialog_player.findViewById(R.id.easyplexPlayer);
            vlc.setOnClickListener(new VlcLaunchClickListener(this.holder, this.response, which, dialog_player));
            mxPlayer.setOnClickListener(new PlayerLaunchClickListener(this.holder, this.response, which, dialog_player, 0));
            // The first two listeners get which so they open the tapped video; this third one gets
            // history, response and media instead.
            easyplexPlayer.setOnClickListener(new DetailsDialogClickListener(this.holder, this.history, this.response, this.media, dialog_player));
            dialog_player.show();
            // The layout params are applied after show, when the dialog's window is set up.
            dialog_player.getWindow().setAttributes(pL);
            dialog_player.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog_player, 2));
            dialog_player.show();
            dialog_player.getWindow().setAttributes(pL);
        } else {
            AnimeDetailsActivity.startStreamPlayback(this.holder.host, this.history, this.response, this.media);
        }
    }
}
