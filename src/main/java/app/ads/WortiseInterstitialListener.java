package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

/**
 * Shows the interstitial as soon as it loads and plays the episode only on dismissal. Failures to
 * load or show reach empty handlers, so the episode is never started from here.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Episode placement;
    public final int retryCount;
    public final Context appContext;
    public final InterstitialAd interstitialAd;

    public WortiseInterstitialListener(final AdPlaybackHandler.AdPlaybackCallback owner, final Episode placement,
                                       final int retryCount, final Context appContext, final InterstitialAd interstitialAd) {
        this.owner = owner;
        this.placement = placement;
        this.retryCount = retryCount;
        this.appContext = appContext;
        this.interstitialAd = interstitialAd;
    }

    public void onInterstitialClicked(@NonNull final InterstitialAd interstitialAd) {
    }

    public void onInterstitialDismissed(@NonNull final InterstitialAd interstitialAd) {
        // Playback starts first, then the stored ad object is loaded again. The stored fields are
        // used, not the parameter.
        this.owner.onAdFinished(this.placement, this.retryCount, this.appContext);
        this.interstitialAd.loadAd();
    }

    public void onInterstitialFailedToLoad(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {
    }

    public void onInterstitialFailedToShow(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {
    }

    public void onInterstitialImpression(@NonNull final InterstitialAd interstitialAd) {
    }

    /**
     * Shows the stored ad object, not the one passed in.
     */
    public void onInterstitialLoaded(@NonNull final InterstitialAd interstitialAd) {
        this.interstitialAd.showAd();
    }

    public void onInterstitialShown(@NonNull final InterstitialAd interstitialAd) {
    }
}
