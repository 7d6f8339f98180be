/*
 * Runs an episode's ironSource interstitial from ready to close. onAdReady shows the ad at once,
 * using the interstitial id from the handler's server settings. onAdClosed passes the episode, its
 * index and the context to AdPlaybackCallback.onAdFinished, which plays it. Load and show failures
 * only show the not-ready message, so the episode does not play.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

/** An episode's ironSource interstitial (AdNetworkClickListener): shown once ready; the episode plays once it closes. */
public final class IronSourceEpisodeListener implements LevelPlayInterstitialListener {
    public final int index;
    public final Context context;
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Episode episode;

    public IronSourceEpisodeListener(int index, Context context, AdPlaybackHandler.AdPlaybackCallback owner, Episode episode) {
        this.index = index;
        this.context = context;
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The ad is shown as soon as it is ready, with no user step in between, and the id is read
        // from the settings at that moment.
        IronSource.showInterstitial(owner.handler.appSettings.getSettings().getIronSourceInterstitialId());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Only a close leads to playback; opened, show-succeeded and clicked events are ignored.
        owner.onAdFinished(episode, index, context);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // A show failure neither retries nor plays the episode.
        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
