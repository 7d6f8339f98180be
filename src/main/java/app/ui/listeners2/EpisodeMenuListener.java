/*
 * Opens a latest-episode entry from the episode details screen through AppUtils.openLatestEpisode.
 * It passes the episode's link together with the episode itself, then hides the dialog that
 * offered the choice.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeMenuListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeMenuListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes episode = this.episode;

        AppUtils.openLatestEpisode(
                episodeDetailsActivity,
                episode.getLink(),
                episode
        );
        // hide keeps the dialog object alive rather than dismissing it, so the same dialog can be
        // shown again.
        this.dialog.hide();
    }
}
