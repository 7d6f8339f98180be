/*
 * Listens for Wortise interstitial events before an episode plays. The first successful dismissal
 * passes the episode, retry count and context to onAdFinished and starts loading the stored ad
 * again. A single done flag is shared by all callbacks and ends the listener's active phase.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.core.AppUtils;
import episodes.Episode;

/**
 * Shows the interstitial as soon as it first loads and plays the episode on dismissal. Failures to
 * load or show before that show the not-ready message and do not start the episode.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Episode placement;
    public final int retryCount;
    public final Context appContext;
    public final InterstitialAd interstitialAd;
    /**
     * done becomes true on the first dismissal or the first error. After that, later loads are not
     * shown and later errors are silent.
     */
    private boolean done;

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
        // done is set before the reload below, so the load that reload triggers does not show the
        // ad again.
        this.done = true;
        this.owner.onAdFinished(this.placement, this.retryCount, this.appContext);
        // The reload uses the stored instance, not the callback parameter.
        this.interstitialAd.loadAd();
    }

    public void onInterstitialFailedToLoad(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {
        finishAfterError();
    }

    public void onInterstitialFailedToShow(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {
        finishAfterError();
    }

    /**
     * The not-ready message appears at most once, however many load or show failures arrive.
     */
    private void finishAfterError() {
        if (!this.done) {
            this.done = true;
            AppUtils.showMessage(this.appContext, this.appContext.getString(R.string.rewards_ads_not_ready));
        }
    }

    public void onInterstitialImpression(@NonNull final InterstitialAd interstitialAd) {
    }

    public void onInterstitialLoaded(@NonNull final InterstitialAd interstitialAd) {
        if (!this.done) {
            // The ad is shown automatically only while done is still false.
            this.interstitialAd.showAd();
        }
    }

    public void onInterstitialShown(@NonNull final InterstitialAd interstitialAd) {
    }
}
