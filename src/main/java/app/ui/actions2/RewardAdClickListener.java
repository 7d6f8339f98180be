/*
 * Shows a rewarded or interstitial ad from the ad network named in the settings. It registers a
 * listener that receives the media, source and parent so playback can follow the ad. The network
 * string is compared with string resources one by one, and only the first match runs; an unmatched
 * or null network shows no ad. On every path the dialog is dismissed at the end.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.home.HomeFragment2;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.base.BaseActivity;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardAdClickListener implements View.OnClickListener {
    public final PlaybackStarter parent;
    public final Media media;
    public final String source;
    public final Dialog dialog;

    public RewardAdClickListener(Dialog dialog, Media media, String source, PlaybackStarter parent) {
        this.parent = parent;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaybackStarter parent = this.parent;
        EpisodeDownloader downloader = parent.downloader;
        // The loading toast appears before the network is checked, so it shows even when no ad
        // follows.
        Toast.makeText(downloader.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
        String adSource = downloader.settingsManager.getSettings().getAdNetwork();
        Media media = this.media;
        String source = this.source;
        // Each test calls equals on the resource string, so a null adSource fails all of them
        // instead of throwing.
        if (downloader.context.getString(R.string.applovin).equals(adSource)) {
            // AppLovin shows only if the ad is already ready, but the listener is set either way,
            // after the show call.
            if (downloader.applovinRewardedAd.isReady()) {
                downloader.applovinRewardedAd.showAd();
            }
            downloader.applovinRewardedAd.setListener(new RewardedAdListener(media, source, parent));
        } else if (downloader.context.getString(R.string.vungle).equals(adSource)) {
            // Vungle, Unity Ads and Facebook only start a load here with their listener; this
            // method makes no show call for them.
            Vungle.loadAd(downloader.settingsManager.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleRewardListener(media, source, parent));
        } else if (downloader.context.getString(R.string.ironsource).equals(adSource)) {
            IronSource.showRewardedVideo(downloader.settingsManager.getSettings().getIronsourceRewardedPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(media, source, parent));
        } else if (downloader.context.getString(R.string.unityads).equals(adSource)) {
            String unityAdId = downloader.settingsManager.getSettings().getUnityRewardedPlacementId();
            UnityAds.load(unityAdId, new AdLoadListener(media, source, parent));
        } else if (downloader.context.getString(R.string.admob).equals(adSource)) {
            RewardedAd adobReward = downloader.admobRewardedAd;
            // With no AdMob ad object, only the not-ready toast is shown and no playback listener
            // is registered.
            if (adobReward == null) {
                Toast.makeText(downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                adobReward.setFullScreenContentCallback(new AdCallback(parent));
                // show requires the context to be a BaseActivity, as do the Appodeal calls; any
                // other context throws ClassCastException.
                downloader.admobRewardedAd.show((BaseActivity) downloader.context, new io.sentry.android.core.RewardEarnedPlaybackListener(media, source, parent));
            }
        } else if (downloader.context.getString(R.string.facebook).equals(adSource)) {
            InterstitialAd ad = new InterstitialAd(downloader.context, downloader.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialListener listener = new InterstitialListener(parent, ad, source, media);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        } else if (downloader.context.getString(R.string.appodeal).equals(adSource)) {
            Appodeal.show((BaseActivity) downloader.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(media, source, parent));
        } else if (downloader.context.getString(R.string.wortise).equals(adSource)) {
            downloader.wortiseRewardedAd.showAd();
            downloader.wortiseRewardedAd.setListener(new RewardedAdDismissListener2(media, source, parent));
        }

        // Rescheduled only when enabled and a home callback exists.
        if (downloader.settingsManager.getSettings().getAutoScrollEnabled() == 1) {
            HomeFragment2 homeCallback = downloader.homeCallback;
            if (homeCallback != null) {
                homeCallback.restartAutoScroll();
            }
        }

        // The dialog is dismissed on every path, including when no network matched.
        dialog.dismiss();
    }
}
