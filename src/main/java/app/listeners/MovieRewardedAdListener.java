/*
 * Handles Wortise rewarded ad events for one media item. Playback starts when the ad is dismissed,
 * not when the reward completes, and the activity's wortiseRewardedAd is then asked to load again.
 * Failure to load or to show only shows a toast and starts nothing.
 */
package app.listeners;

import app.core.AppUtils;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Rewarded ad for movie playback.
 * After ad completes, continue to movie playback.
 */
public final class MovieRewardedAdListener implements RewardedAd.Listener {

    public final MovieDetailsActivity activity;
    /**
     * True sends dismissal to startUnlockedPlayback, false to startPlayback.
     */
    public final boolean unlockFlow;
    public final Media media;

    public MovieRewardedAdListener(MovieDetailsActivity activity, boolean unlockFlow, Media media) {
        this.activity = activity;
        this.unlockFlow = unlockFlow;
        this.media = media;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
        // No action needed
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
        // No action needed
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // Runs on dismissal whether or not onRewardedCompleted fired, because that callback does
        // nothing, so playback does not depend on the reward being granted.
        if (unlockFlow) {
            activity.startUnlockedPlayback(media);
        } else {
            int marker = MovieDetailsActivity.STATIC_MARKER;
            activity.startPlayback(media);
        }
        // Reloads the activity's ad field rather than the ad passed in, so that field must be set
        // before dismissal.
        activity.wortiseRewardedAd.loadAd();
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError adError) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError adError) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
        // No action needed
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
        // No action needed
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
        // No action needed
    }
}
