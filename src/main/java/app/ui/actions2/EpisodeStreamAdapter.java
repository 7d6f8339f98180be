package app.ui.actions2;

import android.content.Context;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;
import settings.AppSettings;

/**
 * A latest episodes list whose rows offer the players for an episode's streams; context is the
 * screen it is shown on.
 */
public final class EpisodeStreamAdapter {
    public final Context context;
    public final AppSettings appSettings;

    public EpisodeStreamAdapter(Context context, AppSettings appSettings) {
        this.context = context;
        this.appSettings = appSettings;
    }

    /** The actions of a row; this$0 is the list. */
    public static final class EpisodeActions extends app.ui.actions2.EpisodeActions {
        public final EpisodeStreamAdapter this$0;

        public EpisodeActions(EpisodeStreamAdapter list) {
            super(list);
            this$0 = list;
        }

        /** Plays the episode at the chosen stream's link in the app's player. */
        public static void playLatestEpisode(EpisodeActions actions, LatestEpisodes episode, String url) {
            AppUtils.startEpisodeStreaming(actions.this$0.context, url, episode);
        }
    }
}
