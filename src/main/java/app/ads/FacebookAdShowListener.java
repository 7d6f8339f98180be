/*
 * Facebook interstitial listener that shows its ad as soon as the ad loads. When the user
 * dismisses the ad, it calls the static QualityChoiceListener2.onAdDismissed with the presenter
 * and the media.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.local.entity.Media;

public final class FacebookAdShowListener implements InterstitialAdListener {
    public final QualityChoiceListener2 presenter;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookAdShowListener(QualityChoiceListener2 presenter, InterstitialAd ad, Media media) {
        this.presenter = presenter;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad object captured at construction rather than the Ad parameter, so that
        // object must be the same instance that was loaded with this listener.
        this.ad.show();
    }

    /**
     * Errors only show the not-ready message, so onAdDismissed is not reached when loading or showing fails.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only event that passes the media on to the presenter.
        QualityChoiceListener2.onAdDismissed(this.presenter, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
