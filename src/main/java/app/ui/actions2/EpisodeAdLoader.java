package app.ui.actions2;

import android.content.Context;

import com.cyvovex.data.model.episode.LatestEpisodes;

import settings.AppSettings;

/** A latest episodes list whose rows unlock their episode with an ad; context is the screen it is shown on. */
public final class EpisodeAdLoader {
    public final Context context;
    public final AppSettings settingsManager;

    public EpisodeAdLoader(Context context, AppSettings settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** A row of the list; loader is the list (also under the names adLoader and manager). */
    public static final class AdRewardCallbacks {
        public final EpisodeAdLoader loader;
        public final EpisodeAdLoader adLoader;
        public final EpisodeAdLoader manager;

        public AdRewardCallbacks(EpisodeAdLoader loader) {
            this.loader = adLoader = manager = loader;
        }

        /** Plays the row's episode at the picked link in the app's player. */
        public void playEpisode(int position, LatestEpisodes episode, String url) {
            app.core.AppUtils.startEpisodeStreaming(loader.context, url, episode);
        }

        /** The same as playEpisode, under the name the player sheet's own row (QualityPickListener) calls. */
        public void playLatestEpisode(int position, LatestEpisodes episode, String url) {
            playEpisode(position, episode, url);
        }
    }
}
