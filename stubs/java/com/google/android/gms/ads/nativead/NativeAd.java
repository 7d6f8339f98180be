// Stands in for the Google Mobile Ads SDK (AdMob): a loaded native ad. It holds no content.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
