/*
 * Opens the episode's link through AppUtils.openEpisodeLink with the host context, then hides the
 * dialog the listener is attached to.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import settings.AppSettings;

import com.cyvovex.data.model.episode.LatestEpisodes;

public final class EpisodeActionClickListener2 implements View.OnClickListener {
    public final EpisodeHost holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeActionClickListener2(EpisodeHost holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeActions actions = holder.actions;
        // The context comes from the host behind the holder's actions, not from the clicked view.
        Context context = actions.host.context;
        String episodeLink = episode.getEpisodeLink();
        AppSettings appSettings = actions.host.appSettings;
        AppUtils.openEpisodeLink(context, episodeLink, episode);
        dialog.hide();
    }
}
