package app.ui.actions2;

import android.content.Context;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import settings.AppSettings;

/**
 * A latest episodes list; its rows (EpisodeListCallback) start their episode's players from
 * context, the screen it is shown on. Rows a rewarded ad unlocks (the ad listeners of
 * SourceSelectClickListener's rewarded case) use admobRewardedAd, the AdMob ad it keeps loaded.
 */
public final class EpisodeListFragment {
    public Context context;

    /** The screen again, under the name the rows' player sheet reads. */
    public Context player;
    public AppSettings settingsManager;
    public RewardedAd admobRewardedAd;

    public EpisodeListFragment(Context context) {
        this.context = player = context;
    }

    /** A row of the list; outer and this$0 name the list. */
    public static final class EpisodeListCallback extends app.ui.actions2.EpisodeListCallback {
        public final EpisodeListFragment outer;
        public final EpisodeListFragment this$0;

        public EpisodeListCallback(EpisodeListFragment list) {
            super(list);
            this.outer = this$0 = host = list;
        }

        /** The row shown in the list's view row (its play button is PlayButtonClickListener's). */
        public EpisodeListCallback(EpisodeListFragment list, android.view.View row) {
            super(list, row);
            this.outer = this$0 = host = list;
        }

        /** The ad was watched: the row's episode plays in the app's player. */
        public void unlockEpisode(LatestEpisodes episode, int position) {
            playEpisodeAt(episode, position);
        }

        /** Loads the list's next AdMob rewarded ad. */
        public void loadInterstitial() {
            RewardedAd.load(outer.context, outer.settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            outer.admobRewardedAd = ad;
                        }
                    });
        }

        // Members used by the row's quality choice (QualitySelectionCallback) and its player sheets.

        /** The list again, under the name the player sheet's rows read. */
        public final EpisodeListFragment host;

        /**
         * Plays the episode: its link's qualities are looked up (an HLS playlist gives one a
         * variant) and handed to the row's quality choice.
         */
        @Override
        public void playEpisodeAt(LatestEpisodes episode, int index) {
            downloader.Downloader resolver = new downloader.Downloader(outer.context);
            resolver.target = new QualitySelectionCallback(this, episode);
            resolver.extract(episode.getLink());
        }

        /** Plays the episode at the link in the app's player; the first argument is not read. */
        public void play(int kind, LatestEpisodes episode, String link) {
            app.core.AppUtils.startEpisodeStreaming(outer.context, link, episode);
        }

        /** The same as play (the player sheet's app player row). */
        public void startPlayback(int kind, LatestEpisodes episode, String link) {
            play(kind, episode, link);
        }

        /** Sends the episode at the link to the connected cast device. */
        public static void castEpisode(EpisodeListCallback row, LatestEpisodes episode, com.google.android.gms.cast.framework.CastSession session, String link) {
            castLink(session, episode, link);
        }
    }

    // Members used by the rows' quality choice (QualitySelectionCallback).

    /** The server's settings, under the name the quality choice reads. */
    public AppSettings settings;

    /** Loads the episode at the link on the cast session's device, titled with the episode's title. */
    public static void castLink(com.google.android.gms.cast.framework.CastSession session, LatestEpisodes episode, String link) {
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", episode.getTitle());
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(
                    new com.google.android.gms.cast.MediaInfo.Builder(link).setStreamType(1).setMetadata(metadata).build()).setAutoplay(true).build()}, 0, 0, null);
        }
    }

    // Members used by the rows' play button (PlayButtonClickListener).

    /** The server's settings and the signed-in account (activity: its premium flag is read). */
    public AppSettings appSettings;
    public managers.AuthManager session;
    public managers.AuthManager activity;

    /** The web ad's running countdown (EpisodeCountdown). */
    public android.os.CountDownTimer countdown;

    /** Whether the countdown's web page was loaded. */
    public boolean webViewLoaded;

    // Members used by the rewarded ads of the rows' subscribe dialog (SourceSelectClickListener).

    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
}
