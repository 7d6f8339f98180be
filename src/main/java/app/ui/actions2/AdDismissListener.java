/*
 * Interstitial listener that shows its ad as soon as it loads. When the user closes the ad, it
 * unlocks the given episode at its list position through the EpisodeListCallback. A load error
 * only shows a toast, and nothing is unlocked.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class AdDismissListener implements InterstitialAdListener {
    public final int position;
    public final LatestEpisodes episode;
    public final InterstitialAd ad;
    public final EpisodeListFragment.EpisodeListCallback holder;

    public AdDismissListener(
            EpisodeListFragment.EpisodeListCallback holder,
            InterstitialAd ad,
            LatestEpisodes episode, int position
    ) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Unlocking runs on dismissal, not on display, so the episode unlocks only after the ad is
        // closed.
        holder.unlockEpisode(episode, position);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The toast uses the context of the callback's outer object and starts nothing else.
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd passed to the constructor, not the Ad argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
