package app.playback2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import watchhistory.HistoryAdapter.HistoryViewHolder;

/**
 * Keeps the latest rewarded ad on the adapter. A failed load clears it, so no ad from an earlier
 * load is held.
 */
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final HistoryViewHolder holder;

    public RewardedAdLoader(HistoryViewHolder historyViewHolder) {
        this.holder = historyViewHolder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        HistoryAdapter holder = this.holder.this$0;

        holder.rewardedAd = null;
        holder.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        HistoryAdapter adapter = this.holder.this$0;
        adapter.getClass();
        this.holder.this$0.rewardedAd = rewardedAd;
    }
}
