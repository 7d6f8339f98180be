/*
 * Click handler for the web cast row of a playback dialog. It sends the url of the QualityOption
 * at position, the first episode of the first season and the user state to
 * AppUtils.castEpisodeToWeb, using the context of the starter reached through holder.val$d. The
 * dialog is hidden afterwards.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;
import app.data.season.MediaGroup;

@SuppressWarnings("all")
public final class StreamOptionClickListener2 implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener holder;
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public StreamOptionClickListener2(int position, Dialog dialog, Media media, ArrayList sources,
            EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener holder) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The url comes from the quality option list rather than the episode's videos, so position
        // must be a valid index into sources.
        AppUtils.castEpisodeToWeb(holder.val$d.this$0.context,
                ((QualityOption) sources.get(position)).url,
                (Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                holder.val$d.this$0.userState);
        dialog.hide();
    }
}
