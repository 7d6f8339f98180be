package app.ui.listeners2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

/**
 * The series row's ironSource LevelPlay rewarded listener: acts once the reward is granted. Then, like UnityAdLoadCallback, it starts the row's download (isDownload) or plays the episode.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final ServerFragment.MediaListHolder holder;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public IronSourceRewardListener(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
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
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        rewarded();
    }
}
