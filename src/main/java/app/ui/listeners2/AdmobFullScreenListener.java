package app.ui.listeners2;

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
    }
}
