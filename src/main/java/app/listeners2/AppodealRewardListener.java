/*
 * Starts an episode only when an Appodeal rewarded video finishes. Every other event is ignored
 * without any message, including a close before finishing, a failed load and a failed show. The
 * episode goes either to the holder with its list position or to CommentsSection.startEpisode on
 * the holder's section.
 */
package app.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final CommentsSection.CommentsSectionHolder holder;

    /**
     * True plays through the holder with position. False passes only the episode to
     * CommentsSection.startEpisode and ignores position.
     */
    public final boolean playInHolder;

    public final Episode episode;

    public final int position;

    public AppodealRewardListener(CommentsSection.CommentsSectionHolder holder, boolean playInHolder, Episode episode, int position) {
        this.holder = holder;
        this.playInHolder = playInHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency are not read, so any finish starts playback.
        if (this.playInHolder) {
            this.holder.playEpisode(this.episode, this.position);
        } else {
            CommentsSection.startEpisode(this.holder.outer, this.episode);
        }
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }
}
