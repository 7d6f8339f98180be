/*
 * Click handler for the direct-player row of a playback dialog. It plays the url of the
 * QualityOption at position through playEpisodeStream on the starter reached via holder.val$d, and
 * also passes the first episode of the first season, the media and that episode's video at index.
 * The dialog is hidden afterwards.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;
import app.data.season.MediaGroup;

@SuppressWarnings("all")
public final class PlayerStreamClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener holder;
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public PlayerStreamClickListener(EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener holder,
            ArrayList sources, int position, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // position and index address different lists: position picks the quality option and index
        // picks the EpisodeItem. Both must be in range, or get throws before the dialog is hidden.
        EpisodeDownloader.PlaybackStarter.playEpisodeStream(holder.val$d,
                ((QualityOption) sources.get(position)).url,
                (Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                media,
                (EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getVideos().get(index));
        dialog.hide();
    }
}
