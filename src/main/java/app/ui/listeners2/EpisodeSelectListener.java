/*
 * Starts playback of a latest-episode entry by calling the details activity's playEpisode with the
 * episode and its link, then hides the picker dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeSelectListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSelectListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes item = this.episode;
        // The link is read from the same episode object that is passed, so both arguments describe
        // one entry.
        episodeDetailsActivity.playEpisode(item, item.getLink());
        this.dialog.hide();
    }
}
