/*
 * LevelPlay interstitial listener that shows the ad as soon as it is ready and resumes playback at
 * the captured episode list and position when the ad closes, fails to load or fails to show.
 * Click, open and show-success events do nothing.
 */
package app.player;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import responses.CommentListResponse;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
   /**
    * Player whose continueAfterAd resumes playback and whose settings supply the placement name.
    */
   public final EasyPlexMainPlayer player;
   public final CommentListResponse episodes;
   public final int position;

   public IronSourceAdListener(EasyPlexMainPlayer player, CommentListResponse episodes, int position) {
      this.player = player;
      this.episodes = episodes;
      this.position = position;
   }

   @Override
   public final void onAdClicked(AdInfo adInfo) {
   }

   @Override
   public final void onAdClosed(AdInfo adInfo) {
      // Media type "1" plays through playEpisodeStream and any other value through playEpisode.
      // Load and show failures also continue playback through this method.
      this.player.continueAfterAd(this.episodes, this.position);
   }

   @Override
   public final void onAdLoadFailed(IronSourceError error) {
      // Null is passed because onAdClosed never reads its argument.
      this.onAdClosed(null);
   }

   @Override
   public final void onAdOpened(AdInfo adInfo) {
   }

   @Override
   public final void onAdReady(AdInfo adInfo) {
      // The placement name comes from the player's current settings, read at the moment the ad
      // becomes ready.
      IronSource.showInterstitial(this.player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
   }

   @Override
   public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
      this.onAdClosed(adInfo);
   }

   @Override
   public final void onAdShowSucceeded(AdInfo adInfo) {
   }
}
