/*
 * Shows an AdMob interstitial in the owner's player activity as soon as it loads. It then attaches
 * AdmobFullScreenCallback, built from this callback, so that later full-screen events can reach
 * the same owner and media. A failed load has an empty handler, so nothing follows from it here.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.PlayerMediaAdapter.AdmobFullScreenCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerMediaAdapter.PlayerAdsCallback outer;
    public final Media media;

    public InterstitialLoadCallback(final PlayerMediaAdapter.PlayerAdsCallback outer, final Media media) {
        this.outer = outer;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
        // The owner's player field must hold an EasyPlexMainPlayer, otherwise the cast throws.
        final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.outer.owner.player;
        interstitialAd.show(easyPlexMainPlayer);
        // The full-screen callback is set after show() is called.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
