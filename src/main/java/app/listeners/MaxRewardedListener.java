/*
 * Reacts to AppLovin MAX rewarded ad events for one media item on the movie details screen. When
 * the rewarded video completes, playback starts and the activity's maxRewardedAd loads again; a
 * load or display failure shows the same toast. The other callbacks, onUserRewarded included, do
 * nothing, so playback follows video completion and not the reward callback.
 */
package app.listeners;

import app.core.AppUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * AppLovin MAX rewarded ad for movie playback.
 * After ad completes, continue to movie playback.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener {

    public final MovieDetailsActivity activity;
    /**
     * True sends completion to startUnlockedPlayback, false to startPlayback.
     */
    public final boolean unlockFlow;
    public final Media media;

    public MaxRewardedListener(MovieDetailsActivity activity, boolean unlockFlow, Media media) {
        this.activity = activity;
        this.unlockFlow = unlockFlow;
        this.media = media;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A load failure shows the same message as a display failure, and no playback starts.
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (unlockFlow) {
            activity.startUnlockedPlayback(media);
        } else {
            int marker = MovieDetailsActivity.STATIC_MARKER;
            activity.startPlayback(media);
        }
        // Reloads the ad held in the activity's field rather than the MaxAd passed in, so that
        // field must be set before this callback fires.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // No action needed
    }
}
