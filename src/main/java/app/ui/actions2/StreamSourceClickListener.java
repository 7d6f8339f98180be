/*
 * Plays the stream URL of the quality option the user tapped, paired with the first episode of the
 * media's first season, then hides the source dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;
import app.data.season.MediaGroup;
import settings.AppSettings;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamSourceClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final Media media;
    /**
     * A raw list whose elements must be QualityOption; position must be a valid index into it.
     */
    public final ArrayList sources;
    public final PlaybackStarter.EpisodeDownloadListener holder;

    public StreamSourceClickListener(int position, Dialog dialog, Media media, ArrayList sources, PlaybackStarter.EpisodeDownloadListener holder) {
        super();
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaybackStarter starter = this.holder.starter;
        Context context = starter.downloader.context;
        String onlineUrl = ((QualityOption) sources.get(position)).url;
        // Needs at least one season holding at least one episode; an empty list throws on get(0)
        // and nothing plays.
        Episode episode = (Episode) ((MediaGroup) this.media.getSeasons().get(0)).getEpisodes().get(0);
        AppSettings appSettings = starter.downloader.appSettings;
        // The URL comes from the tapped option, while the episode is always the first one,
        // whichever option was chosen.
        AppUtils.playStream(context, onlineUrl, episode);
        this.dialog.hide();
    }
}
