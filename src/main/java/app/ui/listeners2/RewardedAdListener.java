/*
 * LevelPlay rewarded-video listener for SerieDetailsActivity in which only two events act. A
 * reward loads the episode stream for the stored history and media, and a failed show tells the
 * user the ad wasn't ready. All other events are ignored.
 */
package app.ui.listeners2;

import app.core.AppUtils;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        int flag = SerieDetailsActivity.STATIC_FLAG;
        // Streaming starts only from the reward event, so an ad closed without a reward leaves
        // playback unstarted.
        this.activity.loadEpisodeStream(this.history, this.media);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public final void onAdUnavailable() {
    }

    public RewardedAdListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }
}
