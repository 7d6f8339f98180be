/*
 * Appodeal rewarded-video callbacks that start the episode only when a video finishes: by list
 * index for the "serie" type, otherwise by the episode alone.
 */
package app.ui.actions2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final RewardedAdManager.EpisodeDownloadLauncher listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedVideoListener2(RewardedAdManager.EpisodeDownloadLauncher listener, String type, LatestEpisodes episode, int index) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The test is exact and case-sensitive, and a null type throws here.
        if (!type.equals("serie")) {
            listener.playEpisode(episode);
        } else {
            listener.playEpisodeAt(episode, index);
        }
    }

    /**
     * All other events are no-ops, so a failed load, a failed show, an expiry or an early close
     * never starts playback.
     */
    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
