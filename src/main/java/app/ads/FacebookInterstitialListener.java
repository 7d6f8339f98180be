/*
 * Facebook interstitial listener for episodes. It shows the held ad once it loads and, on
 * dismissal, reports the episode, its index and the context to the AdPlaybackHandler callback
 * through onAdFinished.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final InterstitialAd ad;
    public final Episode media;
    public final int index;
    public final Context context;

    public FacebookInterstitialListener(AdPlaybackHandler.AdPlaybackCallback owner, InterstitialAd ad, Episode media, int index, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // AdNetworkClickListener builds this listener with the same ad object it loads, so showing
        // the field shows the loaded instance.
        this.ad.show();
    }

    /**
     * Errors only show the not-ready message, so a failed load or show never reaches onAdDismissed.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Only a dismissal continues the episode flow; clicks, impressions and display events do
        // nothing.
        this.owner.onAdFinished(this.media, this.index, this.context);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
