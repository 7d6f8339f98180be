package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;

/** The player actions of a row of a latest episodes list (EpisodeStreamAdapter); host is the list. */
public class EpisodeActions {
    public final EpisodeStreamAdapter host;

    public EpisodeActions(EpisodeStreamAdapter host) {
        this.host = host;
    }

    /** Plays the episode at the link in the app's player. */
    public static void handleEpisode(EpisodeActions actions, LatestEpisodes episode, String link) {
        AppUtils.startEpisodeStreaming(actions.host.context, link, episode);
    }
}
