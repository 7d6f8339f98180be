/*
 * Receives the result of a rewarded-ad load and stores it on the details activity. A loaded ad
 * replaces rewardedAd and a failure sets it to null, so the field reflects only the latest load.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdLoader(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        AnimeDetailsActivity activity = this.activity;

        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AnimeDetailsActivity activity = this.activity;
        // Null marks that no ad is available to show.
        activity.rewardedAd = null;
    }
}
