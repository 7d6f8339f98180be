/*
 * Stores the result of a rewarded ad load on the movie-details activity. A loaded ad replaces
 * activity.rewardedAd, and a failed load sets it to null, so the AdMob branch of
 * RewardedAdClickListener2 then shows its not-ready toast.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

public final class MovieRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public MovieRewardedAdLoadCallback(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.rewardedAd = null;
        activity.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.getClass();
        activity.rewardedAd = rewardedAd;
    }
}
