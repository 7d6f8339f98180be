/*
 * Gates an episode behind a Facebook interstitial: the ad is shown as soon as it loads, and the
 * episode starts when the user dismisses it. The episode is played through the holder at its
 * position, or through CommentsSection.startEpisode, depending on playInHolder.
 */
package app.listeners2;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialAdDismissListener implements InterstitialAdListener {

    public final CommentsSection.CommentsSectionHolder holder;

    public final InterstitialAd interstitialAd;

    /**
     * Chooses holder playback with position, or a section-level start by episode alone.
     */
    public final boolean playInHolder;

    public final Episode episode;

    public final int position;

    public InterstitialAdDismissListener(CommentsSection.CommentsSectionHolder holder, InterstitialAd interstitialAd, boolean playInHolder, Episode episode, int position) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.playInHolder = playInHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shown straight from the load callback, so the load call alone is enough to put the ad on
        // screen.
        this.interstitialAd.show();
    }

    /**
     * Load or show errors only show a not-ready toast; the episode does not start.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        Toast.makeText(this.holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // Playback depends only on dismissal; the code does not check how long the ad was on
        // screen.
        if (this.playInHolder) {
            this.holder.playEpisode(this.episode, this.position);
        } else {
            CommentsSection.startEpisode(this.holder.outer, this.episode);
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
