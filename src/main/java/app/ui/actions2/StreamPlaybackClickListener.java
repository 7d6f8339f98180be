/*
 * Click handler that casts one video of a media item to the web. The link of the video at position
 * in the first episode of the first season goes to AppUtils.castEpisodeToWeb together with that
 * episode and the user state, and the dialog is hidden afterwards.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import app.data.season.MediaGroup;

@SuppressWarnings("all")
public final class StreamPlaybackClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public StreamPlaybackClickListener(EpisodeDownloader.PlaybackStarter holder, Media media,
            int position, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The link and the episode come from the same first-season, first-episode lookup, so they
        // always refer to the same episode.
        AppUtils.castEpisodeToWeb(holder.this$0.context,
                ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getVideos().get(position)).getLink(),
                (Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                holder.this$0.userState);
        dialog.hide();
    }
}
