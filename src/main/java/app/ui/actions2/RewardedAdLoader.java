/*
 * Load callback for a Google Mobile Ads rewarded ad. A loaded ad is stored in the outer object's
 * admobRewardedAd, and a failed load sets that field to null, so an earlier ad does not remain
 * after a failed load.
 */
package app.ui.actions2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

@SuppressWarnings("all")
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final RewardedAdManager.EpisodeDownloadLauncher owner;

    public RewardedAdLoader(RewardedAdManager.EpisodeDownloadLauncher owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.this$0.getClass();
        owner.this$0.admobRewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.this$0.admobRewardedAd = null;
        owner.this$0.getClass();
    }
}
