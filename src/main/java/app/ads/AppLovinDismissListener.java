/*
 * Listens for AppLovin interstitial events before an episode plays. When the ad is hidden, it
 * passes the episode, retry count and context to onAdFinished on the owner, then reloads the
 * handler's shared interstitial. A failure to load or display only shows the not-ready message.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppLovinDismissListener implements MaxAdListener {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Episode placement;
    /**
     * The retry count is not read or changed here; it is only passed on to onAdFinished.
     */
    public final int retryCount;
    public final Context appContext;

    public AppLovinDismissListener(final int retryCount, final Context appContext, final AdPlaybackHandler.AdPlaybackCallback owner, final Episode placement) {
        this.owner = owner;
        this.placement = placement;
        this.retryCount = retryCount;
        this.appContext = appContext;
    }

    public void onAdClicked(final MaxAd maxAd) {
    }

    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        AppUtils.showMessage(appContext, appContext.getString(R.string.rewards_ads_not_ready));
    }

    public void onAdDisplayed(final MaxAd maxAd) {
    }

    public void onAdHidden(final MaxAd maxAd) {
        this.owner.onAdFinished(this.placement, this.retryCount, this.appContext);
        // The reload happens right after playback is handed off, so the shared interstitial is
        // loading again for the next request.
        this.owner.handler.appLovinInterstitial.loadAd();
    }

    /**
     * Load and display failures only show the not-ready message, so playback starts only through onAdHidden.
     */
    public void onAdLoadFailed(final String s, final MaxError maxError) {
        AppUtils.showMessage(appContext, appContext.getString(R.string.rewards_ads_not_ready));
    }

    public void onAdLoaded(final MaxAd maxAd) {
    }
}
