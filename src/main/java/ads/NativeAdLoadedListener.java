package ads;

import android.widget.FrameLayout;

import app.home.HomeFragment2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows each loaded AdMob native ad in the home screen's ad container and keeps only one ad
 * alive at a time.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment2 fragment;

    public NativeAdLoadedListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is destroyed before its reference is replaced; onDestroy destroys the
        // one kept here.
        if (!fragment.isAdded() || fragment.binding == null) {
            nativeAd.destroy();
            return;
        }
        NativeAd previous = fragment.getNativeAd();
        if (previous != null) {
            previous.destroy();
        }
        fragment.setNativeAd(nativeAd);
        NativeAdView adView = new NativeAdView(fragment.requireActivity());
        adView.setNativeAd(nativeAd);
        FrameLayout container = fragment.binding.nativeAdContainer;
        container.removeAllViews();
        container.addView(adView);
    }
}
