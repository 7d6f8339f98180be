/*
 * Stores the outcome of an AdMob rewarded-ad load on the history adapter: the loaded ad on
 * success, null on failure.
 */
package app.playback2;

import history.HistoryAdapter;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import history.HistoryAdapter.StreamingFragmentPicker;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final StreamingFragmentPicker holder;

    public RewardedAdLoader(StreamingFragmentPicker historyViewHolder) {
        this.holder = historyViewHolder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        HistoryAdapter holder = this.holder.this$0;

        // After a failed load the adapter holds no rewarded ad, even if an earlier load had stored
        // one.
        holder.adMobRewardedAd = null;
        holder.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        HistoryAdapter adapter = this.holder.this$0;
        adapter.getClass();
        this.holder.this$0.adMobRewardedAd = rewardedAd;
    }
}
