/*
 * Plays an anime entry behind an ad when tapped. The ad network named in the stored settings
 * decides which ad is loaded or shown, and that network's listener gets the activity, history and
 * media to carry on from there. A network name that matches none of the three plays the entry at
 * once. In every case the dialog that offered the choice is dismissed at the end of the click.
 */
package com.cyvovex.ui.streaming;

import android.widget.Toast;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.listeners2.InterstitialAdListener2;
import app.listeners2.RewardEarnedListener;
import app.listeners2.RewardedAdCallback;
import app.listeners2.UnityAdShowListener;

/**
 * The anime screen's "watch ads to play" button (AnimeActionClickListener's subscribe sheet): the
 * settings' network shows its ad (AdMob rewarded, Facebook interstitial, Unity), whose listener
 * plays the watched entry; with another network the entry plays at once.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(AnimeDetailsActivity activity, History history, Media media, Dialog dialog, int kind) {
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        settings.Settings config = activity.settingsManager.getSettings();
        String network = config.getAdNetwork();
        // AdMob needs a rewarded ad already loaded on the activity; when rewardedAd is null, the
        // click falls through to the remaining tests instead of showing an ad.
        if (activity.getString(R.string.admob).equals(network) && activity.rewardedAd != null) {
            activity.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(activity));
            activity.rewardedAd.show(activity, new RewardEarnedListener(activity, history, media));
        } else if (activity.getString(R.string.facebook).equals(network)) {
            // The Facebook ad is created and loaded here, and the listener is handed the ad itself
            // so it can take over once loading ends.
            InterstitialAd ad = new InterstitialAd(activity, config.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener2(activity, ad, history, media)).build());
        } else if (activity.getString(R.string.unityads).equals(network)) {
            // Unity first loads the rewarded placement and shows it only from the loaded callback,
            // which passes the placement id on to show.
            UnityAds.load(config.getUnityRewardedPlacementId(), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show(activity, placementId, new UnityAdShowListener(activity, history, media));
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    // A failed load only shows a toast, so nothing plays on this tap.
                    Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            activity.startPlayback(history, media);
        }
        // The dialog closes right after the ad or playback is started, without waiting for any ad
        // listener to answer.
        dialog.dismiss();
    }
}
