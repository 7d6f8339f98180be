package app.ui.actions2;

import app.core.BooleanStateModel;

/**
 * The home screen's rewarded-ad state: it shares the screen's user state.
 */
public final class AdRewardManager {
    public final BooleanStateModel userState;

    public AdRewardManager(BooleanStateModel userState) {
        this.userState = userState;
    }

    // Members used by the latest episodes' player sheet (ActionClickListener2, CommentAndServerClickListener).

    /** The screen the rows start their players from, and the server's settings. */
    public android.content.Context context;
    public settings.AppSettings settingsManager;

    /** A latest-episode row waiting for its rewarded ad; outer and manager name its list. */
    public static final class AdRewardCallbackHolder {
        public final AdRewardManager outer;
        public final AdRewardManager manager;

        public AdRewardCallbackHolder(AdRewardManager outer) {
            this.outer = manager = host = outer;
        }

        /** The web ad's countdown ended: the episode plays (AdCountdownTimer2). */
        public void onCountdownFinished(com.cyvovex.data.model.episode.LatestEpisodes episode) {
            onRewardEarned(episode);
        }

        /** Loads the list's next AdMob rewarded ad (AdmobContentCallback). */
        public void loadAd() {
            com.google.android.gms.ads.rewarded.RewardedAd.load(outer.context, outer.settingsManager.getSettings().getAdmobRewardedUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            outer.admobRewardedAd = ad;
                        }
                    });
        }

        /** The ad's reward was granted: the episode plays in the app's player. */
        public void onRewardEarned(com.cyvovex.data.model.episode.LatestEpisodes episode) {
            app.core.AppUtils.startEpisodeStreaming(outer.context, episode.getLink(), episode);
        }

        // Members used by a latest episode's player sheet (PlayerSelectClickListener, EpisodeOptionClickListener).

        /** The list again. */
        public final AdRewardManager host;

        /** Opens the episode at the link in VLC. */
        public static void launch(AdRewardCallbackHolder row, com.cyvovex.data.model.episode.LatestEpisodes episode, String url) {
            app.core.AppUtils.openLatestEpisode(row.outer.context, url, episode);
        }
    }

    // Members used by the latest episodes' web ad countdown (AdCountdownTimer2).

    /** Whether the countdown's web page was loaded; countdownTimer is the running countdown. */
    public boolean webViewLoaded;
    public android.os.CountDownTimer countdownTimer;

    // Members used by the latest episodes' rewarded ads (AnimeActionClickListener and its networks' listeners).

    /** The rewarded ads of the networks, kept while their listeners wait. */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    // Member used by a latest episode's server choice (ServerPickListener).

    /** The server's settings, under the name the server choice reads. */
    public settings.AppSettings settings;

    // Member used by app.ads.DialogClickListener (a latest episode's details after its reward).

    /** The server the rows' episode details are loaded from. */
    public app.interceptors.CommentRepository repository;
}
