/*
 * Sequences the ironSource interstitial for a picked title. Its close goes through
 * QualityChoiceListener2.onAdDismissed into playMedia, which plays the title's first stream. A
 * video host's link is first resolved to its qualities.
 */
package app.ads;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.core.AppUtils;

/** The player's IronSource unlock ad before a picked title: shown once ready, the title plays once it closes; a failed load or show only shows the not-ready message. */
public final class PlaybackSheet implements LevelPlayInterstitialListener {
    public final QualityChoiceListener2 presenter;
    public final Media media;

    public PlaybackSheet(QualityChoiceListener2 presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // No placement name is passed, so the SDK shows its default interstitial placement, unlike
        // the episode listener, which passes the id from the settings.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Playback goes through onAdDismissed, so a host link is resolved, and the user may be
        // asked for a quality, before the title plays.
        QualityChoiceListener2.onAdDismissed(presenter, media);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Neither this failure nor a load failure retries the ad, and the title is left unplayed.
        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
