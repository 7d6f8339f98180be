/*
 * Shows an ad from the network named in the app settings before a history item plays. The
 * configured network string is compared with localized resource names. Each matching branch drives
 * its ad SDK and registers a listener built from the picker and the History entry. After whichever
 * branch runs, including when none matches, the dialog is dismissed and the hosting home
 * fragment's auto-scroll is restarted.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.u10;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.home.HomeFragment2;
import history.HistoryAdapter.StreamingFragmentPicker;
import settings.AppSettings;

public final class RewardedAdClickListener implements View.OnClickListener{
    public final StreamingFragmentPicker streamingFragmentPicker;
    public final History play;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog,History play,StreamingFragmentPicker streamingFragmentPicker){
        this.streamingFragmentPicker=streamingFragmentPicker;
        this.play=play;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
        HistoryAdapter _this=this.streamingFragmentPicker.adapter;
        AppSettings appSettings=_this.settings;
        String rewardedNetwork=_this.settings.getSettings().getRewardedAdNetwork();
        Context context = _this.context;
        // Matching is by exact equality with string resources, so a setting value that matches
        // none of them shows no ad but still dismisses the dialog.
        boolean isAppLovin = context.getString(R.string.applovin).equals(rewardedNetwork);
        History play = this.play;
        StreamingFragmentPicker streamingFragmentPicker = this.streamingFragmentPicker;
        if (isAppLovin) {
            // When the AppLovin ad is not ready, nothing is shown, yet the listener is still
            // attached to it.
            if (_this.rewardedAd.isReady()) {
                 _this.rewardedAd.showAd();
            }
            AppLovinRewardListener appLovinRewardListener = new AppLovinRewardListener(streamingFragmentPicker, play);
            _this.rewardedAd.setListener(appLovinRewardListener);
        }
        else if (context.getString(R.string.vungle).equals(rewardedNetwork)) {
             appSettings = _this.settings;
            // The Vungle placement is requested to load and then immediately to play; both calls
            // read the same placement id from settings.
            Vungle.loadAd(appSettings.getSettings().getVunglePlacementId(), new VungleInitListener());
            AdConfig adConfig = new AdConfig();
            appSettings = _this.settings;
            Vungle.playAd(appSettings.getSettings().getVunglePlacementId(), adConfig, new VungleAdListener(streamingFragmentPicker, play));
        }
        else if (context.getString(R.string.ironsource).equals(rewardedNetwork)) {
            IronSource.showRewardedVideo(appSettings.getSettings().getIronSourcePlacementName());
            RewardedVideoListener rewardedVideoListener1 = new RewardedVideoListener(streamingFragmentPicker, play);
            IronSource.setLevelPlayRewardedVideoListener(rewardedVideoListener1);
        }
        else if (context.getString(R.string.unityads).equals(rewardedNetwork)) {
            // For Unity only a load is started here, with no show call in this method; the load
            // listener receives the picker and the History entry.
            UnityAds.load(_this.settings.getSettings().getUnityPlacementId(), new UnityAdsLoadListener2(streamingFragmentPicker, play));
        }
        else if (context.getString(R.string.admob).equals(rewardedNetwork)) {
            RewardedAd adMobRewardedAd = _this.adMobRewardedAd;
            // AdMob relies on an ad already stored in the adapter field. When that field is null,
            // only a toast is shown and nothing else in this branch runs.
            if (adMobRewardedAd == null) {
                Toast.makeText(_this.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
            else {
                adMobRewardedAd.setFullScreenContentCallback(new RewardedAdFullScreenCallback(streamingFragmentPicker));
                // The context is cast to BaseActivity, so the AdMob and Appodeal branches require
                // the adapter's context to be that activity type.
                _this.adMobRewardedAd.show((BaseActivity)_this.context, new u10(streamingFragmentPicker, play));
            }
        }
        else if (context.getString(R.string.facebook).equals(rewardedNetwork)) {
            // A new interstitial is created and loaded on every click. Its listener receives the
            // ad object along with the picker and History.
            InterstitialAd interstitialAd = new InterstitialAd(_this.context, _this.settings.getSettings().getFacebookInterstitialId());
            InterstitialListener interstitialListener = new InterstitialListener(streamingFragmentPicker, interstitialAd, play);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        }
        else if (context.getString(R.string.appodeal).equals(rewardedNetwork)) {
            Appodeal.show((BaseActivity)_this.context, 128);
            // The Appodeal callbacks are registered after show is requested, in the same click.
            RewardedVideoFinishListener rewardedVideoCallbacks = new RewardedVideoFinishListener(streamingFragmentPicker, play);
            Appodeal.setRewardedVideoCallbacks(rewardedVideoCallbacks);
        }
        else if (context.getString(R.string.wortise).equals(rewardedNetwork)) {
            _this.wortiseAd.showAd();
            WortiseRewardListener wortiseRewardListener = new WortiseRewardListener(streamingFragmentPicker, play);
            _this.wortiseAd.setListener(wortiseRewardListener);
        }
        this.dialog.dismiss();
        ((HomeFragment2)_this.fragment).restartAutoScroll();
    }
}
