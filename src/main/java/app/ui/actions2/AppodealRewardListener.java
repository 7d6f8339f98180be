/*
 * Keeps a featured title and its type until Appodeal reports that its rewarded video finished,
 * then hands both to the starter's afterReward. Every other callback is left empty, so failures
 * here show nothing.
 */
package app.ui.actions2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cyvovex.data.local.entity.Media;

/** A featured title's Appodeal rewarded video (RewardAdClickListener): the title plays once the video finishes. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final Media media;
    /**
     * Passed through unchanged; this class never inspects it.
     */
    public final String type;
    public final EpisodeDownloader.PlaybackStarter starter;

    public AppodealRewardListener(Media media, String type, EpisodeDownloader.PlaybackStarter starter) {
        this.media = media;
        this.type = type;
        this.starter = starter;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored, and expiry, failures and closes never reach
        // afterReward.
        starter.afterReward(media, type);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
