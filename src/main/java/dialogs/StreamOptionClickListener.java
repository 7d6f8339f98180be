package dialogs;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import app.data.season.MediaGroup;
import app.ui.actions2.EpisodeDownloader;
import com.cyvovex.data.local.entity.Media;
import episodes.Episode;

/**
 * The player sheet's VLC row (kind 1) after a featured serie's server was picked
 * (app.ui.actions2.StreamChoiceListener): the first episode's video at position opens in VLC.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter starter;
    public final Media media;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(EpisodeDownloader.PlaybackStarter starter, Media media, int position, Dialog dialog, int kind) {
        this.starter = starter;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Episode episode = ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0);
        AppUtils.openInVlc(starter.downloader.context, episode.getVideos().get(position).getLink(), episode);
        dialog.hide();
    }
}
