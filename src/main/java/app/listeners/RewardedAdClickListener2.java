/*
 * Shows a rewarded ad from the network named in the settings when its button is clicked, then
 * dismisses the dialog holding that button. The network string is compared with each network's
 * string resource in turn. Each branch attaches a listener that carries the activity, the media
 * and the startPlayback flag, so the code reacting to the ad knows which item it concerns. When no
 * network matches, no ad is shown but the dialog is still dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.moviedetails.UnityAdsLoadListener;
import com.cyvovex.ui.moviedetails.VungleLoadCallback;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.core.AppUtils;

public final class RewardedAdClickListener2 implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;
    /**
     * Passed unchanged to every ad listener built in onClick.
     */
    public final boolean startPlayback;
    public final Dialog dialog;

    public RewardedAdClickListener2(MovieDetailsActivity activity, Media media, boolean startPlayback, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.startPlayback = startPlayback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String string = activity.settingsManager.getSettings().getRewardedAdNetwork();
        if (activity.getString(R.string.applovin).equals(string)) {
            // When the AppLovin ad is not ready nothing is shown. The listener is attached after
            // the showAd call either way.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }

            activity.maxRewardedAd.setListener(new MaxRewardedListener(activity,startPlayback, media));


        } else if (activity.getString(R.string.vungle).equals(string)) {
            // The Vungle and Unity Ads branches only start a load. Nothing is shown in this
            // method, so any display has to come from their load callbacks.
            Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardedPlacementId(), new VungleLoadCallback(activity,startPlayback, media));

        } else if (activity.getString(R.string.ironsource).equals(string)) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(activity,startPlayback, media));

        } else if (activity.getString(R.string.unityads).equals(string)) {
            UnityAds.load(activity.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityAdsLoadListener(activity,startPlayback, media));
        } else if (activity.getString(R.string.admob).equals(string)) {
            RewardedAd rewardedAd = activity.rewardedAd;
            // MovieRewardedAdLoadCallback sets this field to null when a load fails. In that case
            // the user gets a toast instead of an ad.
            if (rewardedAd == null) {
                AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                // The full-screen callback is attached before show(), so it is in place for the
                // ad's display events.
                rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(activity));
                activity.rewardedAd.show(activity, new RewardListener(activity,startPlayback, media));
            }
        } else if (activity.getString(R.string.appodeal).equals(string)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(activity,startPlayback, media));
        } else if (activity.getString(R.string.facebook).equals(string)) {

            // The Facebook branch builds an interstitial rather than a rewarded ad, using the
            // configured interstitial id. It is only loaded here, and MovieInterstitialListener
            // receives its events.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            MovieInterstitialListener interstitialAdListener = new MovieInterstitialListener(activity, interstitialAd,startPlayback, media);

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();

            interstitialAd.loadAd(loadAdConfig);

        } else if (activity.getString(R.string.wortise).equals(string)) {
            activity.wortiseRewardedAd.showAd();
            activity.wortiseRewardedAd.setListener(new MovieRewardedAdListener(activity, startPlayback, media));
        }
        // Runs after every branch, including the unmatched case and the AdMob not-ready toast.
        dialog.dismiss();
    }
}
