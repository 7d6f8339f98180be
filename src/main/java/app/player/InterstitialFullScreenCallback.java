/*
 * When a Google Mobile Ads interstitial is dismissed, drops the player's stored ad and resumes
 * playback with the sources and position held by the linked load callback.
 */
package app.player;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
   public final InterstitialLoadCallback loadCallback;

   public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
      this.loadCallback = loadCallback;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // Cleared first so the player holds no reference to an ad that has already been shown.
      this.loadCallback.player.interstitialAd = null;
      Timber.d("The ad was dismissed.", new Object[0]);
      this.loadCallback.player.continueAfterAd(this.loadCallback.sources, this.loadCallback.position);
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Timber.d("The ad was shown.", new Object[0]);
   }
}
