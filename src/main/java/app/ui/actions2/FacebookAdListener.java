/*
 * Shows a Facebook interstitial in place of a rewarded ad: once it loads it is shown, closing it
 * hands the episode to holder.onRewardEarned, and a load or show error only shows a toast, so the
 * episode is not handed on.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** A latest episode's Facebook interstitial (AnimeActionClickListener): shown once loaded; the episode plays once it is dismissed. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public FacebookAdListener(AdRewardManager.AdRewardCallbackHolder holder, InterstitialAd ad, LatestEpisodes episode) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad this listener was built with, the field rather than the callback's
        // argument.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.onRewardEarned(episode);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only a short toast on the holder list's screen; the episode is not passed on from this
        // path.
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
