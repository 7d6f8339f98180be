/*
 * Full-screen content callback for a Google Mobile Ads rewarded ad held in the launcher's outer
 * object. After the ad is dismissed, it clears the stored ad and asks the launcher to load a new
 * one.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

@SuppressWarnings("all")
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final RewardedAdManager.EpisodeDownloadLauncher owner;

    public InterstitialAdCallback(RewardedAdManager.EpisodeDownloadLauncher owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is cleared before loadRewardedAd is called, so it no longer holds the
        // already-shown ad while the next one loads.
        owner.this$0.admobRewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the ad and shows a not-ready toast. No reload is requested here, unlike on dismissal.
        owner.this$0.admobRewardedAd = null;
        Toast.makeText(owner.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
