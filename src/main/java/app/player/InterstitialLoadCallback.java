/*
 * Handles the load result of a Google Mobile Ads interstitial shown before an episode: a loaded ad
 * is stored on the player and shown straight away, while a failed load resumes playback with the
 * captured sources and position.
 */
package app.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import responses.CommentListResponse;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final EasyPlexMainPlayer player;
   public final CommentListResponse sources;
   public final int position;

   public InterstitialLoadCallback(EasyPlexMainPlayer player, CommentListResponse sources, int position) {
      this.player = player;
      this.sources = sources;
      this.position = position;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError error) {
      // On failure the ad reference is cleared and the episode plays as it does once the ad closes.
      this.player.interstitialAd = (InterstitialAd)null;
      this.player.continueAfterAd(this.sources, this.position);
   }

   @Override
   public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
      this.player.interstitialAd = interstitialAd;
      interstitialAd.show(this.player);
      // The full-screen callback reads player, sources and position back from this object when the
      // ad is dismissed.
      interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
   }
}
