/*
 * Plays one of an episode's streams when clicked. index picks an EpisodeItem from getStreams(),
 * and its link goes with the episode and the settings manager to AppUtils.streamEpisode using the
 * ServerFragment's context. The dialog is then hidden.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;

public final class PlayOptionClickListener implements View.OnClickListener {

    public final ServerFragment.MediaListHolder holder;
    public final Episode episode;
    /**
     * Must be below the episode's stream count, or get throws IndexOutOfBoundsException on click.
     */
    public final int index;
    public final Dialog dialog;

    public PlayOptionClickListener(int index,
                                   Dialog dialog,
                                   ServerFragment.MediaListHolder holder,
                                   Episode episode) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ServerFragment s = this.holder.adapter;

        EpisodeItem episodeItem = this.episode
                .getStreams()
                .get(this.index);

        AppUtils.streamEpisode(s.context,
                episodeItem.getLink(),
                this.episode,
                s.settingsManager
        );
        this.dialog.hide();
    }
}
