package app.ui.listeners2;

import com.vungle.warren.h0_2;

import episodes.Episode;

/**
 * The series row's Vungle play listener: acts once the ad ended (g). Then, like UnityAdLoadCallback, it starts the row's download (isDownload) or plays the episode.
 */
public final class VungleRewardListener implements h0_2 {
    public final ServerFragment.MediaListHolder holder;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public VungleRewardListener(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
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
    public void g(String placementId, boolean completed, boolean clicked) {
        rewarded();
    }
}
