/*
 * LevelPlay interstitial listener for one Media item. A ready ad is shown straight away, and
 * closing it plays the media through the PlaybackHandler. Load failures, show failures, opens,
 * successful shows and clicks are ignored, so playMedia is reached only from onAdClosed.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.cyvovex.data.local.entity.Media;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final MediaAdHandler.PlaybackHandler owner;
    public final Media media;

    public IronSourceAdListener(MediaAdHandler.PlaybackHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The value of getIronSourceKey from settings is passed to showInterstitial as the
        // placement name.
        IronSource.showInterstitial(owner.handler.appSettings.getSettings().getIronSourceKey());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        MediaAdHandler.PlaybackHandler.playMedia(owner, media);
    }
}
