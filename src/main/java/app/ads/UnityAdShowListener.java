/*
 * Unity Ads flow that plays one Media item after an interstitial, using the owner's activity, cast
 * to EasyPlexMainPlayer, as the screen and the owner's settings for the placement id. Every
 * outcome leads to playback: a failed load, a failed show and a completed show each call
 * InterstitialAdHandler.playMedia with the owner and media.
 */
package app.ads;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsLoadListener {
    public final InterstitialAdHandler owner;
    public final Media media;

    public UnityAdShowListener(InterstitialAdHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement id is read from settings again at show time instead of taken from the
        // placementId argument.
        UnityAds.show(
                (EasyPlexMainPlayer) owner.activity,
                owner.appSettings.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        InterstitialAdHandler.playMedia(UnityAdShowListener.this.owner, UnityAdShowListener.this.media);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        InterstitialAdHandler.playMedia(UnityAdShowListener.this.owner, UnityAdShowListener.this.media);
                    }
                }
        );

    }

    /**
     * A load failure skips the ad and plays the media directly.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        InterstitialAdHandler.playMedia(owner, media);
    }
}
