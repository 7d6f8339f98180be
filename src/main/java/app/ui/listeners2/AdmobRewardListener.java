package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

/**
 * The series row's AdMob rewarded ad listener: acts once the user earned the reward. Then, like UnityAdLoadCallback, it starts the row's download (isDownload) or plays the episode.
 */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final ServerFragment.MediaListHolder holder;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public AdmobRewardListener(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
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
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewarded();
    }
}
