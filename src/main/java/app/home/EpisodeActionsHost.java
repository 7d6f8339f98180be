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
    }
}
