package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * RewardedVideoListener is an implementation of the RewardedVideoCallbacks interface provided by the advertising network.
 * It is responsible for handling the callbacks that are triggered by the rewarded video ads.
 */
public final class RewardedVideoListener implements RewardedVideoCallbacks {

    public final MovieDetailsActivity activity;
    /**
     * true sends the reward to resumePlayback, false to startPlayback.
     */
    public final boolean resumeAfterAd;
    /**
     * The same media object is passed to whichever playback method runs.
     */
    public final Media media;

    /**
     * Constructor to initialize the RewardedVideoListener class.
     * @param activity The activity that initiated the rewarded video ad.
     * @param resumeAfterAd Boolean that selects resumePlayback instead of startPlayback after the ad.
     * @param media The Media object that represents the video being watched.
     */
    public RewardedVideoListener(MovieDetailsActivity activity, boolean resumeAfterAd, Media media) {
        this.activity = activity;
        this.resumeAfterAd = resumeAfterAd;
        this.media = media;
    }

    /**
     * Callback triggered when the rewarded video is closed.
     * @param finished Boolean that indicates whether the video was fully watched or not.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    /**
     * Callback triggered when the rewarded video finishes playing.
     * @param rewardAmount The amount of the reward given.
     * @param rewardName The name of the reward given.
     */
    @Override
    public void onRewardedVideoFinished(double rewardAmount, String rewardName) {
        // Playback starts only once the rewarded video has finished. Closing, expiring, failing to
        // load or failing to show do nothing, because those callbacks are empty, so the user stays
        // where they were.
        if(resumeAfterAd) {
            (activity).resumePlayback(media);
        }
        else {
            activity.startPlayback(media);
        }
    }

    /**
     * Callback triggered when the rewarded video expires.
     */
    @Override
    public void onRewardedVideoExpired() {

    }

    /**
     * Callback triggered when the rewarded video fails to load.
     */
    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    /**
     * Callback triggered when the rewarded video is loaded.
     * @param isPrecache Boolean that indicates whether the video is precached or not.
     */
    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    /**
     * Callback triggered when the rewarded video show fails.
     */
    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Callback triggered when the rewarded video is shown.
     */
    @Override
    public void onRewardedVideoShown() {

    }

    /**
     * Callback triggered when the rewarded video is clicked.
     */
    @Override
    public void onRewardedVideoClicked() {

    }

}
