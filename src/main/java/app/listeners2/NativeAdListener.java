/*
 * Receives native ad events from the AppLovin MAX SDK for AnimeDetailsActivity. Each newly loaded
 * ad replaces the one shown in the activity's nativeAdContainer; load failures and clicks are
 * ignored.
 */
package app.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity a) { this.activity = a; }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        AnimeDetailsActivity a = this.activity;
        // Release the previously shown ad before swapping in the new view
        MaxAd oldAd = a.nativeAd;
        // nativeAd is null until the first ad arrives, so the first load destroys nothing.
        if (oldAd != null) {
            a.nativeAdLoader.destroy(oldAd);
        }
        a.nativeAd = ad;
        // Clearing the container first leaves only the new ad's view in it.
        a.binding.nativeAdContainer.removeAllViews();
        a.binding.nativeAdContainer.addView(nativeAdView);
    }
    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {}
    @Override
    public final void onNativeAdClicked(final MaxAd ad) {}
}
