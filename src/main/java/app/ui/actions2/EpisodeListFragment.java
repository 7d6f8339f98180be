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
            this.outer = this$0 = list;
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
    }
}
