/*
 * Full-screen content callback for an ad held in the admobRewardedAd field of the episode list
 * callback's outer object. When the ad is dismissed, it clears the field and calls
 * loadInterstitial on the callback to fetch the next ad.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

@SuppressWarnings("all")
public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    public final EpisodeListFragment.EpisodeListCallback owner;

    public RewardedInterstitialCallback(EpisodeListFragment.EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is cleared before the reload call, so it no longer refers to the ad that was
        // just shown.
        owner.outer.admobRewardedAd = null;
        owner.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the interstitial and shows a not-ready toast. No reload is requested here.
        owner.outer.admobRewardedAd = null;
        Toast.makeText(owner.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
