package app.ui.listeners2;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * The series row's AppLovin MAX rewarded ad listener: acts once the user is rewarded. Then, like UnityAdLoadCallback, it starts the row's download (isDownload) or plays the episode.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final ServerFragment.MediaListHolder holder;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public ApplovinRewardListener(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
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
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded();
    }

    public void onRewardedVideoStarted(MaxAd ad) {
    }

    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
