package app.ui.actions2;

import android.content.Context;
import android.content.Intent;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;

import settings.AppSettings;

/**
 * Latest episodes that a rewarded ad unlocks (AdMob, Wortise, Unity listeners): a row's episode
 * plays in the player once the reward is earned.
 */
public final class EpisodeRewardAdapter {
    public final Context activity;
    public final AppSettings prefs;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd rewardedAdLoader;

    public EpisodeRewardAdapter(Context activity, AppSettings prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    /** A row waiting for its reward; this$0 is the list. */
    public static final class AdRewardCallbacks {
        public final EpisodeRewardAdapter this$0;

        public AdRewardCallbacks(EpisodeRewardAdapter outer) {
            this.this$0 = outer;
        }

        /** Loads the list's next AdMob rewarded ad. */
        public void loadRewardedAd() {
            com.google.android.gms.ads.rewarded.RewardedAd.load(this$0.activity, this$0.prefs.getSettings().getAdmobRewardUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoader(this));
        }

        /** A serie's episode, unlocked: it plays. */
        public void onSeriesRewarded(LatestEpisodes episode, int index) {
            onMovieRewarded(episode);
        }

        /** The episode, unlocked: it plays in the player. */
        public void onMovieRewarded(LatestEpisodes episode) {
            this$0.activity.startActivity(new Intent(this$0.activity, EasyPlexMainPlayer.class)
                    .putExtra("link", episode.getLink()).putExtra("title", episode.getTitle()));
        }
    }
}
