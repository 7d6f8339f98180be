/*
 * Plays a latest episode through the row's holder when Appodeal reports that the rewarded video
 * finished, and onRewardEarned starts the app's streaming with the episode's link. All other
 * callbacks are empty, so a failure shows nothing from this class.
 */
package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

/** A latest episode's Appodeal rewarded video (AnimeActionClickListener): the episode plays once the video finishes. */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    /**
     * The episode captured when the ad was requested; it is the one played when the reward
     * arrives.
     */
    public final LatestEpisodes episode;

    public AppodealRewardCallbacks(AdRewardManager.AdRewardCallbackHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not checked, so any finished video plays the episode.
        holder.onRewardEarned(episode);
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
