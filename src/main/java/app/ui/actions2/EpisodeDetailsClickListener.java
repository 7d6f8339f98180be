/*
 * Passes the clicked episode and its link to EpisodeActions.handleEpisode with the holder's
 * actions, then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

public final class EpisodeDetailsClickListener implements View.OnClickListener {
    public final EpisodeHost holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDetailsClickListener(EpisodeHost holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeHost holder = this.holder;
        LatestEpisodes episode = this.episode;
        // The link is read once here and handed over alongside the episode itself.
        String episodeLink = episode.getEpisodeLink();
        EpisodeActions.handleEpisode(holder.actions, episode, episodeLink);
        this.dialog.hide();
    }
}
