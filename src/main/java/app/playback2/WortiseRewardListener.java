/*
 * Reacts to a Wortise rewarded ad shown before a history entry plays. Dismissing the ad starts the
 * stream for the stored entry and reloads the adapter's shared rewarded ad. A failure to load or
 * to show only shows a toast. The remaining callbacks are empty, so completion or a reward alone
 * starts nothing.
 */
package app.playback2;

import android.widget.Toast;

import history.HistoryAdapter;
import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardListener implements RewardedAd.Listener {
    public final History history;
    public final HistoryAdapter.StreamingFragmentPicker picker;

    public WortiseRewardListener(HistoryAdapter.StreamingFragmentPicker streamingfragment, History continuewatching) {
        this.picker = streamingfragment;
        this.history = continuewatching;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Playback is tied to dismissal, not to onRewardedCompleted, so closing the ad starts the
        // stream whether or not the reward was earned.
        HistoryAdapter.StreamingFragmentPicker streamingfragment = this.picker;
        History continuewatching = this.history;
        streamingfragment.startStream(continuewatching);
        streamingfragment.adapter.wortiseRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        // Neither failure path reloads the ad or starts the stream.
        Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
