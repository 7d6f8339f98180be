/*
 * Drives an Audience Network interstitial for one media item. The ad is shown as soon as it loads,
 * and playback starts once the user dismisses it. A load or show error only shows a toast, so
 * playback does not start on that path.
 */
package app.listeners;

import app.core.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * Facebook interstitial ad for movie playback.
 * Auto-shows when loaded, then continues to movie playback when dismissed.
 */
public final class MovieInterstitialListener implements InterstitialAdListener {

    public final MovieDetailsActivity activity;
    /**
     * The ad this listener is registered on; onAdLoaded calls show on it directly.
     */
    public final InterstitialAd interstitialAd;
    /**
     * True means startUnlockedPlayback on dismissal, false means startPlayback.
     */
    public final boolean flag;
    public final Media media;

    public MovieInterstitialListener(MovieDetailsActivity activity, InterstitialAd interstitialAd,
                               boolean flag, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.flag = flag;
        this.media = media;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // No action needed
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback starts only here, so an ad that is never dismissed never starts it.
        if (flag) {
            activity.startUnlockedPlayback(media);
        } else {
            int marker = MovieDetailsActivity.STATIC_MARKER;
            activity.startPlayback(media);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // No action needed
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // No action needed
    }
}
