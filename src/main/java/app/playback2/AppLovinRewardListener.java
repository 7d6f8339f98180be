/*
 * Reacts to an AppLovin MAX rewarded ad shown before a history entry plays. Only two outcomes act:
 * a load or display failure shows a short toast and starts nothing, while a completed video starts
 * the stream for the stored entry and asks the adapter's shared rewarded ad to load again. All
 * other callbacks are empty.
 */
package app.playback2;

import android.widget.Toast;

import history.HistoryAdapter;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cyvovex.data.local.entity.History;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final HistoryAdapter.StreamingFragmentPicker picker;
    public final History history;

    public AppLovinRewardListener(HistoryAdapter.StreamingFragmentPicker streamingfragment, History continuewatching) {
        this.picker = streamingfragment;
        this.history = continuewatching;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A failure never starts the stream, so the entry stays unplayed until the user taps
        // again.
        Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        HistoryAdapter.StreamingFragmentPicker streamingfragment = this.picker;
        History continuewatching = this.history;
        // The reload is made on the adapter's shared MaxRewardedAd, so the next entry that is
        // tapped reuses that same object.
        streamingfragment.startStream(continuewatching);
        MaxRewardedAd maxrewardedad = streamingfragment.adapter.maxAdLoader;
        maxrewardedad.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
