package app.ui.listeners2;

import app.core.AppUtils;

import com.google.android.gms.ads.AdError;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** The series screen's AdMob rewarded ad on screen: once dismissed it is used up, so the screen lets it go. */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public AdMobFullScreenCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }
}
