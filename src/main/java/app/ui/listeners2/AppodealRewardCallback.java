package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

/**
 * The series row's Appodeal rewarded video listener: acts once the video finished. Then, like UnityAdLoadCallback, it starts the row's download (isDownload) or plays the episode.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final ServerFragment.MediaListHolder holder;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public AppodealRewardCallback(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
        this.holder = holder;
        this.isDownload = isDownload;
        this.item = item;
        this.positionResume = positionResume;
    }

    /** The ad's reward was granted: the download or the play goes on. */
    void rewarded() {
        holder.afterReward(isDownload, item, positionResume);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        rewarded();
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
