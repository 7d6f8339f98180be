package app.ui.actions2;

import android.content.Context;

/**
 * The latest episodes list of a screen, whose rows start downloads and playback in context.
 */
public final class RewardedAdManager {
    public Context context;

    public RewardedAdManager(Context context) {
        this.context = context;
    }

    /** One row of the list; this$0 is the list it belongs to. */
    public static final class EpisodeDownloadLauncher {
        public final RewardedAdManager this$0;
        /** The list again, under the name the link choice (ServerLinkClickListener) reads. */
        public final RewardedAdManager outer;

        public EpisodeDownloadLauncher(RewardedAdManager outer) {
            this.this$0 = this.outer = outer;
        }

        // Member used by app.playback2.EpisodeActionClickListener (mode 1, a latest episode's VLC row).

        /** Opens one of the latest episodes at url in VLC. */
        public static void playLatestEpisode(EpisodeDownloadLauncher launcher, com.cyvovex.data.model.episode.LatestEpisodes episode, String url) {
            app.core.AppUtils.openLatestEpisode(launcher.this$0.context, url, episode);
        }

        // Members used by the rows' ad listeners (InterstitialListener2, RewardedVideoListener2, RewardedEpisodeListener).

        /** The ad was watched: the episode plays in the app's player. */
        public void playEpisode(com.cyvovex.data.model.episode.LatestEpisodes episode) {
            app.core.AppUtils.startEpisodeStreaming(this$0.context, episode.getLink(), episode);
        }

        /** The same for a serie's episode at its place in the list. */
        public void playEpisodeAt(com.cyvovex.data.model.episode.LatestEpisodes episode, int index) {
            playEpisode(episode);
        }
    }
}
