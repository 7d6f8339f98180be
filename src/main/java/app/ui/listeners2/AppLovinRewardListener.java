/*
 * Gates the series screen's play button behind an AppLovin MAX rewarded ad. The listener keeps the
 * history entry, the media and the screen it was built for, and acts only on the reward and on
 * failures. A reward plays that entry through the screen's playHistory. Load and display failures
 * show the same short toast and play nothing.
 */
package app.ui.listeners2;

import app.core.AppUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/**
 * The series screen's AppLovin rewarded ad (the play button's ad gate): once the user is rewarded
 * the history's episode plays, and another ad is loaded for the next time.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public AppLovinRewardListener(History history, Media media, SerieDetailsActivity activity) {
        this.history = history;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Playback starts first. Then the screen's applovinAd, if set, loads again so that a later
        // press has an ad to show.
        activity.playHistory(history, media);
        if (activity.applovinAd != null) {
            activity.applovinAd.loadAd();
        }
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
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }
}
