/*
 * Rewarded-video callbacks that unlock one LatestEpisodes at its list position through the
 * EpisodeListCallback once the reward is granted. Every other callback is empty, so a failed load
 * or show leaves the episode locked and shows no message.
 */
package app.ui.actions2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final int position;
    public final LatestEpisodes episode;
    public final EpisodeListFragment.EpisodeListCallback holder;

    public RewardedVideoListener(
            EpisodeListFragment.EpisodeListCallback holder,
            LatestEpisodes episode, int position
    ) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String reward) {
        // The reward amount and name are ignored. Any finished reward unlocks the same episode and
        // position.
        holder.unlockEpisode(episode, position);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
