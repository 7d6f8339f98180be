package app.home;

/**
 * Marks a screen that hosts the episode rows and their actions (the home screen).
 */
public interface EpisodeActionsHost {

    // Member used by app.ui.actions2.EpisodeActionClickListener (a latest episode's player sheet).

    /** The actions of a latest-episode row; host is the home screen's latest episodes state. */
    final class EpisodeActions {
        public final app.ui.actions2.AdRewardManager host;

        public EpisodeActions(app.ui.actions2.AdRewardManager host) {
            this.host = host;
        }

        // Members used by app.ui.actions2.ServerPickListener (a latest episode's server choice).

        /** Sends the episode at the link to the connected cast device. */
        public static void castEpisode(EpisodeActions actions, com.cyvovex.data.model.episode.LatestEpisodes episode, String url) {
            app.ui.actions2.EpisodeListFragment.castLink(com.facebook.appevents.CastSessionLookup.c(actions.host.context), episode, url);
        }

        /** Plays the episode at the link in the app's player. */
        public static void playEpisode(EpisodeActions actions, com.cyvovex.data.model.episode.LatestEpisodes episode, String url) {
            app.core.AppUtils.startEpisodeStreaming(actions.host.context, url, episode);
        }
    }
}
