/*
 * Handles ironSource LevelPlay rewarded video events for one media item on the movie details
 * screen. Only two events do anything: a reward starts playback and then requests the next
 * rewarded video, and a failed show displays a toast.
 */
package app.listeners;

import app.core.AppUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * ironSource rewarded video listener.
 * After reward is given, continue to movie playback.
 */
public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

    public final MovieDetailsActivity activity;
    /**
     * True sends the reward to startUnlockedPlayback, false to startPlayback.
     */
    public final boolean flag;
    public final Media media;

    public LevelPlayRewardListener(MovieDetailsActivity activity, boolean flag, Media media) {
        this.activity = activity;
        this.flag = flag;
        this.media = media;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        // No action needed
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        // No action needed
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // No action needed
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // No action needed
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (flag) {
            activity.startUnlockedPlayback(media);
        } else {
            int marker = MovieDetailsActivity.STATIC_MARKER;
            activity.startPlayback(media);
        }
        // The next rewarded video is requested after either playback path has started.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // The toast uses the application context instead of the activity itself.
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onAdUnavailable() {
        // No action needed
    }
}
