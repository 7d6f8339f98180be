package app.ui.listeners2;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The series row's AdMob full-screen callback: a shown or failed rewarded ad is dropped from the list. */
public final class AdmobFullScreenListener extends FullScreenContentCallback {
    public final ServerFragment.MediaListHolder holder;

    public AdmobFullScreenListener(ServerFragment.MediaListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.owner.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.owner.rewardedAd = null;
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
