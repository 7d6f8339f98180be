/*
 * Receives the result of an AdMob interstitial load for one Media item. A failed load is ignored.
 * A successful load shows the ad on the owner's activity and attaches an AdMobDismissCallback
 * built from this callback.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.InterstitialAdHandler.AdMobDismissCallback;

public final class AdMobAdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdHandler owner;
    public final Media media;

    public AdMobAdLoadCallback(InterstitialAdHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        InterstitialAd mInterstitialAd = (InterstitialAd) ad;
        // The owner's activity is cast to EasyPlexMainPlayer, so any other activity type makes
        // this throw ClassCastException.
        mInterstitialAd.show((EasyPlexMainPlayer) owner.activity);
        mInterstitialAd.setFullScreenContentCallback(new AdMobDismissCallback(this));
    }
}
