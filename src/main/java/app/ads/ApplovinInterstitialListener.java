/*
 * Plays a picked title after the player's preloaded AppLovin interstitial is hidden, then loads
 * that shared interstitial again so the next pick has an ad ready; a failed load or display only
 * shows the not-ready message, and the title does not play.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cyvovex.data.local.entity.Media;

/** The player's preloaded AppLovin interstitial before a picked title: the title plays once it is hidden, and the next one is loaded. */
public final class ApplovinInterstitialListener implements MaxAdListener {
    public final QualityChoiceListener2.ItemHolder holder;
    public final Media media;

    public ApplovinInterstitialListener(QualityChoiceListener2.ItemHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The title plays before the reload, so it starts even if the next loadAd call fails.
        QualityChoiceListener2.playMedia(holder.owner, media);
        // The presenter creates and first loads this interstitial only when AppLovin is the
        // settings' network.
        holder.owner.interstitial.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load does not reach playMedia, so the title is not played; the user only sees
        // the message.
        AppUtils.showMessage(holder.owner.context, holder.owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        AppUtils.showMessage(holder.owner.context, holder.owner.context.getString(R.string.rewards_ads_not_ready));
    }
}
