package app.ads;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The ad is shown as soon as it loads, hosted by the owner's player activity. The media plays when
 * the ad's show completes, or when the ad fails to load or show.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final PlayerMediaAdapter.PlayerAdsCallback outer;
    public final Media media;

    public UnityAdsLoadListener(final PlayerMediaAdapter.PlayerAdsCallback outer, final Media media) {
        this.outer = outer;
        this.media = media;
    }

    public void onUnityAdsAdLoaded(final String s) {
        UnityAds.show((EasyPlexMainPlayer) this.outer.owner.player, this.outer.owner.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            public void onUnityAdsShowClick(final String s) {
            }

            // The completion state is ignored, so a skipped ad still starts the media.
            public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState completionState) {
                PlayerMediaAdapter.PlayerAdsCallback.playMedia(UnityAdsLoadListener.this.outer, UnityAdsLoadListener.this.media);
            }

            // A failure to show or load starts the media without the ad.
            public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s2) {
                PlayerMediaAdapter.PlayerAdsCallback.playMedia(UnityAdsLoadListener.this.outer, UnityAdsLoadListener.this.media);
            }

            public void onUnityAdsShowStart(final String s) {
            }
        });
    }

    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s2) {
        PlayerMediaAdapter.PlayerAdsCallback.playMedia(this.outer, this.media);
    }
}
