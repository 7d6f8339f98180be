/*
 * Handles the ad SDK's load callbacks for the details screen. Once an ad has loaded, it asks
 * AppUtils to show the interstitial, passing the interstitial and banner placement ids read from
 * settings along with the settings manager.
 */
package app.listeners;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.core.AppUtils;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public AdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        AppUtils.showUnityInterstitial(
                activity,
                activity.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                activity.settingsManager.getSettings().getUnityBannerPlacementId(),
                activity.settingsManager
        );
    }

    /**
     * Load failures are ignored, so nothing is shown and no error reaches the user.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // No-op
    }
}
