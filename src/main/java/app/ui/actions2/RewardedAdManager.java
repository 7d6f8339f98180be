package app.ui.actions2;

import android.content.Context;

import app.component.ComponentHolder;

/**
 * The latest episodes list of a screen (the home screen's rows), whose rows start downloads and
 * playback in context: the app's settings and the signed-in account decide whether a row's
 * episode plays at once, after a rewarded ad of the settings' network, or not at all.
 */
public final class RewardedAdManager {
    public Context context;

    /** The server's settings; the signed-in account (its premium flag), also the premium plays' tracker. */
    public settings.AppSettings settings;
    public managers.AuthManager accountState;
    public managers.AuthManager sessionTracker;

    /** The rewarded ads of the networks, kept while their listeners wait (AdNetworkClickListener). */
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;

    /** The list on the screen context, with the app's settings and account; AdMob's rewarded ad is loaded ahead. */
    public RewardedAdManager(Context context) {
        this.context = context;
        settings = ComponentHolder.component.settingsManagerProvider.get();
        accountState = sessionTracker = ComponentHolder.component.authManagerProvider.get();
        if (context.getString(com.cyvovex.R.string.admob).equals(settings.getSettings().getAdNetwork())) {
            new EpisodeDownloadLauncher(this).loadRewardedAd();
        }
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

        // Members used by the row's click (LatestEpisodeClickListener).

        /** A serie's episode plays at once (no ad, or a subscriber's premium one), from its links (StreamResolveObserver). */
        public void playSerieEpisode(com.cyvovex.data.model.episode.LatestEpisodes episode, int position) {
            playAnimeEpisode(episode);
        }

        /** An anime's episode plays at once: its links are looked up first (StreamResolveObserver). */
        public void playAnimeEpisode(com.cyvovex.data.model.episode.LatestEpisodes episode) {
            app.component.ComponentHolder.component.mediaRepositoryProvider.get().apiService.getEpisodeLinks(String.valueOf(episode.getEpisodeId()))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new StreamResolveObserver(this, episode, episode.getLink()));
        }

        // Members used by StreamResolveObserver (the episode's links were found).

        /** The episode plays at its own link. */
        public static void launchEpisode(EpisodeDownloadLauncher launcher, com.cyvovex.data.model.episode.LatestEpisodes episode) {
            launcher.playEpisode(episode);
        }

        /** The episode plays at the link given. */
        public static void launchWithLink(EpisodeDownloadLauncher launcher, com.cyvovex.data.model.episode.LatestEpisodes episode, String link) {
            app.core.AppUtils.startEpisodeStreaming(launcher.outer.context, link, episode);
        }

        /**
         * The ad before the episode: a sheet offers a subscription (the settings screen's plans) or a rewarded ad of the
         * settings' network (AdNetworkClickListener), after which the episode plays.
         */
        public void showAdBeforePlay(int position, com.cyvovex.data.model.episode.LatestEpisodes episode, String type) {
            android.app.Dialog dialog = new android.app.Dialog(outer.context);
            dialog.setContentView(com.cyvovex.R.layout.dialog_subscribe);
            dialog.findViewById(com.cyvovex.R.id.view_watch_ads_to_play).setOnClickListener(new app.ads.AdNetworkClickListener(this, episode, position, type, dialog));
            dialog.findViewById(com.cyvovex.R.id.text_view_go_pro).setOnClickListener(new com.cyvovex.ui.streaming.ActionClickListener(4, this, dialog));
            dialog.findViewById(com.cyvovex.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        // Member used by the AdMob rewarded ad's dismiss callback (InterstitialAdCallback).

        /** Loads the list's next AdMob rewarded ad (RewardedAdLoader keeps it on the list). */
        public void loadRewardedAd() {
            com.google.android.gms.ads.rewarded.RewardedAd.load(outer.context, outer.settings.getSettings().getAdmobRewardUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new RewardedAdLoader(this));
        }
    }
}
