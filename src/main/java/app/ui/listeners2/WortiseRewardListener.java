package app.ui.listeners2;

import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * The series row's Wortise rewarded ad listener: acts once the ad is completed. Then, like UnityAdLoadCallback, it starts the row's download (isDownload) or plays the episode.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final ServerFragment.MediaListHolder holder;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public WortiseRewardListener(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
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
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        rewarded();
    }
}
