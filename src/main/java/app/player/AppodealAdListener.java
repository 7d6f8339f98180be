package app.player;

import com.appodeal.ads.InterstitialCallbacks;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import responses.CommentListResponse;

/**
 * Appodeal interstitial callbacks. Closing the ad, or its failing to load, continues episode
 * playback at the stored position.
 */
public final class AppodealAdListener implements InterstitialCallbacks {
   public final EasyPlexMainPlayer player;
   public final CommentListResponse episodes;
   public final int position;

   public AppodealAdListener(EasyPlexMainPlayer player, CommentListResponse episodes, int position) {
      this.player = player;
      this.episodes = episodes;
      this.position = position;
   }

   @Override
   public final void onInterstitialClicked() {
   }

   @Override
   public final void onInterstitialClosed() {
      // Media type "1" plays through playEpisodeStream and any other value through playEpisode.
      // Show and expiry callbacks never continue playback.
      this.player.continueAfterAd(this.episodes, this.position);
   }

   @Override
   public final void onInterstitialExpired() {
   }

   @Override
   public final void onInterstitialFailedToLoad() {
      onInterstitialClosed();
   }

   @Override
   public final void onInterstitialLoaded(boolean isPrecache) {
   }

   @Override
   public final void onInterstitialShowFailed() {
   }

   @Override
   public final void onInterstitialShown() {
   }
}
