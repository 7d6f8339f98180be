/*
 * Ties an ironSource LevelPlay rewarded video to one history entry. The entry plays only when the
 * reward is granted, and a failed show raises a not-ready toast instead.
 */
package app.playback2;

import android.widget.Toast;

import history.HistoryAdapter;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cyvovex.data.local.entity.History;

import history.HistoryAdapter.StreamingFragmentPicker;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final StreamingFragmentPicker holder;
    public final History history;

    public RewardedVideoListener(StreamingFragmentPicker historyViewHolder, History historyEntity) {
        this.holder = historyViewHolder;
        this.history = historyEntity;
    }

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
        // Playback starts first, and then loadRewardedVideo requests the next ad. Closing the ad
        // without a reward plays nothing, because onAdClosed is empty.
        this.holder.playHistory(this.history);
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        Toast.makeText(holder.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdUnavailable() {
    }
}
