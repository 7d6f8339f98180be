package app.ui.actions2;

import android.content.Context;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.core.AppUtils;
import settings.AppSettings;

/**
 * A list of latest episodes whose rows a rewarded ad unlocks (the ad listeners of
 * SourceSelectClickListener's rewarded case): context is its screen, admobRewardedAd the AdMob ad it keeps loaded.
 */
public final class EpisodeListFragment {
    public Context context;
    public AppSettings settingsManager;
    public RewardedAd admobRewardedAd;

    /** A row waiting for its ad; outer is the list. */
    public static final class EpisodeListCallback {
        public final EpisodeListFragment outer;

        public EpisodeListCallback(EpisodeListFragment outer) {
            this.outer = outer;
        }

        /** The ad was watched: the row's episode plays in the app's player. */
        public void unlockEpisode(LatestEpisodes episode, int position) {
            AppUtils.startEpisodeStreaming(outer.context, episode.getLink(), episode);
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
    }
}
