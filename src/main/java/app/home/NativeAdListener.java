/*
 * Receives native ad callbacks for HomeFragment2 and keeps a single loaded ad shown in its
 * nativeAdContainer. Load failures and clicks change nothing.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment2 fragment;

    public NativeAdListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, @NonNull MaxAd maxAd) {
        // The previous ad is destroyed through the fragment's loader before it is replaced, so at
        // most one loaded ad is held in fragment.maxAd at a time.
        if (fragment.maxAd != null) {
            fragment.nativeAdLoader.destroy(fragment.maxAd);
        }

        // Save ad to be able to destroy it later
        fragment.maxAd = maxAd;
        // Clearing the container first leaves only the new ad view in it.
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(@NonNull final MaxAd ad) {
    }
}
