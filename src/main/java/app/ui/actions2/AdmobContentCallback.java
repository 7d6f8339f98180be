package app.ui.actions2;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A latest episode's AdMob rewarded ad (AnimeActionClickListener): once dismissed or failed it is dropped, and after a dismissal the next one loads. */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final AdRewardManager.AdRewardCallbackHolder holder;

    public AdmobContentCallback(AdRewardManager.AdRewardCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.outer.admobRewardedAd = null;
        holder.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        holder.outer.admobRewardedAd = null;
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
