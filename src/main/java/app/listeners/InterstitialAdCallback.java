package app.listeners;

import app.core.AppUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * InterstitialAdCallback is a callback class that handles events related to an interstitial ad shown in MovieDetailsActivity.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;

    /**
     * Constructor for InterstitialAdCallback class.
     *
     * @param activity the MovieDetailsActivity where the interstitial ad is shown.
     */
    public InterstitialAdCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback called when the interstitial ad is dismissed by the user.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before afterAdDismissed runs, so that method already sees interstitialAd as
        // null.
        activity.interstitialAd = null;
        activity.afterAdDismissed();
    }

    /**
     * Callback called when the interstitial ad fails to show full screen content.
     *
     * @param adError the error that occurred while showing the interstitial ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show also clears the reference, but afterAdDismissed is not called, so the flow
        // after the ad does not continue from here.
        activity.interstitialAd = null;
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    /**
     * Callback called when the interstitial ad is shown to the user.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }
}
