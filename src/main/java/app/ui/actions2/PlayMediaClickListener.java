/*
 * Plays a given link against the first episode of the first season of the media, using the context
 * and settings of the EpisodeDownloader behind owner.host, then hides the dialog that offered it.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import episodes.Episode;
import app.data.season.MediaGroup;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter owner;
    public final String link;
    public final Media media;
    public final Dialog dialog;
    public PlayMediaClickListener(
            Dialog dialog,
            Media media,
            String link,
            EpisodeDownloader.PlaybackStarter owner)
    {
        this.owner = owner;
        this.link = link;
        this.media = media;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Needs the media to have at least one season with at least one episode, or get(0) fails
        // before the dialog is hidden.
        AppUtils.playEpisode(owner.host.context, link, (Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), owner.host.settings);
        dialog.hide();

    }
}
