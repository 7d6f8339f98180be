package com.google.android.exoplayer2.analytics;

import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows each loaded AdMob native ad in the anime screen's native ad container (the AdLoader's
 * listener that y_2 sets), in place of the one shown before.
 */
public final class AnimeNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdLoadedListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(adView);
    }
}
