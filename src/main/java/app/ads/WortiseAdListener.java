/*
 * Drives a picked title's Wortise interstitial. The ad object is held so that the load callback
 * can show it. Dismissal calls QualityChoiceListener2.playMedia on the row's presenter, which
 * resolves a video host's link to qualities before playing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.core.AppUtils;

/** The player's Wortise unlock ad before a picked title: shown once loaded, the title plays once it is dismissed; a failed load or show only shows the not-ready message. */
public final class WortiseAdListener implements InterstitialAd.Listener {
    public final QualityChoiceListener2.ItemHolder holder;
    public final Media media;
    public final InterstitialAd ad;

    public WortiseAdListener(QualityChoiceListener2.ItemHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // The instance given at construction is shown, not the callback's argument, so this
        // listener must be registered on that same ad object.
        ad.showAd();
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // This calls playMedia directly, not onAdDismissed as the IronSource and Unity paths do;
        // onAdDismissed only forwards to playMedia, so playback is the same.
        QualityChoiceListener2.playMedia(holder.owner, media);
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // A failed load shows only the message; the title does not play.
        AppUtils.showMessage(holder.owner.context, holder.owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // A show failure leaves the title unplayed, and the ad is not loaded again here.
        AppUtils.showMessage(holder.owner.context, holder.owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
