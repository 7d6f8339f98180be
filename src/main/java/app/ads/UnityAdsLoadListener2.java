/*
 * Unity Ads load listener for a StreamDialog. Once an ad loads it is shown on the player activity.
 * The media goes to StreamDialog.onAdDismissed when the show completes, when it fails and when the
 * load fails, so the stream continues whatever the ad outcome.
 */
package app.ads;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final StreamDialog presenter;
    public final Media media;

    public UnityAdsLoadListener2(StreamDialog presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        StreamDialog presenter = this.presenter;
        // The show uses the interstitial id from settings, not the placement id passed to this
        // callback.
        String placementId = presenter.settings.getSettings().getUnityInterstitialId();
        UnityAds.show((EasyPlexMainPlayer) presenter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s2) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener2 outer = UnityAdsLoadListener2.this;
                // Completion continues the stream regardless of the completion state reported.
                StreamDialog.onAdDismissed(outer.presenter, outer.media);
            }

            @Override
            public final void onUnityAdsShowFailure(String s2, UnityAds.UnityAdsShowError unityAdsShowError, String s3) {
                UnityAdsLoadListener2 outer = UnityAdsLoadListener2.this;
                StreamDialog.onAdDismissed(outer.presenter, outer.media);
            }

            @Override
            public final void onUnityAdsShowStart(String s2) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // A load failure skips the ad and goes straight on to the stream.
        StreamDialog.onAdDismissed(this.presenter, this.media);
    }
}
