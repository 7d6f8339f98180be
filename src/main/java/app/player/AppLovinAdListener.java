/*
 * Resumes episode playback at the captured episode list and position once an AppLovin MAX
 * interstitial is hidden or fails to load; hiding also requests the next ad. Other callbacks do
 * nothing.
 */
package app.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import responses.CommentListResponse;

/**
 * MAX interstitial listener that continues episode playback at the stored position once the ad is
 * hidden, or when it fails to load.
 */
public final class AppLovinAdListener implements MaxAdListener {
   public final EasyPlexMainPlayer player;
   public final CommentListResponse episodes;
   public final int position;

   public AppLovinAdListener(EasyPlexMainPlayer player, CommentListResponse episodes, int position) {
      this.player = player;
      this.episodes = episodes;
      this.position = position;
   }

   @Override
   public final void onAdClicked(MaxAd ad) {
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      // The next ad is requested on the player's shared MAX interstitial before playback resumes,
      // so a later break has one already loading.
      this.player.maxInterstitialAd.loadAd();
      this.player.continueAfterAd(this.episodes, this.position);
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
      // A failed load resumes playback without requesting another ad.
      this.player.continueAfterAd(this.episodes, this.position);
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
   }
}
