/*
 * Receives ad load results from the Unity Ads SDK; the success and failure callbacks are both
 * empty, so no load outcome triggers anything here.
 */
package app.listeners2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {

    public UnityAdsLoadListener2() {}

    @Override public final void onUnityAdsAdLoaded(String id) {}
    @Override public final void onUnityAdsFailedToLoad(String id, UnityAds.UnityAdsLoadError e, String m) {}
}
