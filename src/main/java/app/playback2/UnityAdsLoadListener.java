/*
 * Unity Ads load listener whose success and failure callbacks do nothing, so loading an ad
 * triggers no reaction in the app either way.
 */
package app.playback2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String s) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s2) {
    }
}
