/*
 * Dispatches a click by actionType to one of two flows, and reads target, data and extra as
 * different types in each. Type 0 decides whether an anime episode plays at once, needs a
 * subscribe-or-watch-ads dialog, or needs the premium dialog. It decides from the media's premium
 * flag, the watch-ads setting and the value b_2.c returns for the playback helper. Every other
 * type starts a rewarded ad from the network named in settings, hands the episode to that
 * network's listener, and then dismisses the passed dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.fragment.app.DialogWindowHelper;

import com.applovin.impl.DialogWindowParamsCopier;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.streaming.WatchAdsClickListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.core.ErrorDialogs;
import app.ui.actions2.AdRewardManager;
import app.ui.actions2.AdmobContentCallback;
import app.ui.actions2.AppodealRewardCallbacks;
import app.ui.actions2.FacebookAdListener;
import app.ui.actions2.IronSourceRewardListener2;
import app.ui.actions2.MaxRewardListenerImpl;
import app.ui.actions2.RewardedAdListenerImpl;
import app.ui.actions2.UnityRewardListener;
import app.ui.actions2.VungleLoadListener;
import app.ui.actions2.VunglePlayListener;
import app.ui.callbacks.DialogActionListener;
import app.ui.listeners2.DialogDismissClickListener2;

public final class AnimeActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the playback check, and any other value is the
     * rewarded-ad flow.
     */
    public final int actionType;

    /**
     * AnimeDetailsActivity for type 0, AdRewardManager.AdRewardCallbackHolder otherwise; a
     * mismatched type fails with ClassCastException on click.
     */
    public final Object target;

    /**
     * Media for type 0, LatestEpisodes for the rewarded-ad flow.
     */
    public final Parcelable data;

    /**
     * History for type 0, and for the rewarded-ad flow the dialog that is dismissed at the end.
     */
    public final Object extra;

    public AnimeActionClickListener(Object target, Parcelable data, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.extra;
        Parcelable parcelable = this.data;
        Object obj2 = this.target;
        switch (this.actionType) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) obj2;
                Media media = (Media) parcelable;
                History history = (History) obj;
                // The block is skipped, and playback prepared and started, only when premium is 1
                // and b_2.c returns 1. Example: premium 0 with b_2.c 1 enters the block and, with
                // watch-ads set to 1, misses the dialog and reaches the later start.
                if (media.getPremium() != 1 || b_2.c(activity.playbackHelper) != 1) {
                    // The dialog appears only when watch-ads is 1, the media is not premium and
                    // b_2.c returns 0.
                    if (activity.settingsManager.getSettings().getWatchAdsToPlay() == 1 && media.getPremium() != 1 && b_2.c(activity.playbackHelper) == 0) {
                        final Dialog dialog = new Dialog(activity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                        // setContentView adds content.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        // Back presses and taps outside do not close the dialog.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(dialog.getWindow(), 0);
                        DialogWindowParamsCopier.g(dialog, layoutParams);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the panel
                        // fills the window from the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogActionListener(1, activity, dialog));
                        // Receives the same history and media that a direct start would use.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(activity, history, media, dialog, 1));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 2));
                        dialog.show();
                        // The edited layout params are applied to the window after show().
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    } else if (activity.settingsManager.getSettings().getWatchAdsToPlay() != 0 || media.getPremium() != 0) {
                        if (b_2.c(activity.playbackHelper) == 1 && media.getPremium() == 0) {
                            activity.startPlayback(history, media);
                            return;
                        } else {
                            ErrorDialogs.showPremiumDialog(activity);
                            return;
                        }
                    } else {
                        activity.startPlayback(history, media);
                        return;
                    }
                }
                // Preparation happens only in the premium-1, b_2.c-1 case, before the start.
                activity.playbackHelper.prepare();
                activity.startPlayback(history, media);
                return;
            default:
                final AdRewardManager.AdRewardCallbackHolder callbackHolder = (AdRewardManager.AdRewardCallbackHolder) obj2;
                final AdRewardManager adRewardManager = callbackHolder.outer;
                // The network name is matched against localized string resources in a fixed order.
                // The first match runs, and an unmatched name shows no ad.
                String rewardedNetwork = adRewardManager.settingsManager.getSettings().getRewardedNetwork();
                final LatestEpisodes episode = (LatestEpisodes) parcelable;
                Dialog dialog2 = (Dialog) obj;
                if (adRewardManager.context.getString(R.string.wortise).equals(rewardedNetwork)) {
                    // A new Wortise ad is created on each click and stored on the manager,
                    // replacing the earlier one.
                    RewardedAd rewardedAd = new RewardedAd(adRewardManager.context, adRewardManager.settingsManager.getSettings().getWortiseRewardedUnitId());
                    adRewardManager.wortiseRewardedAd = rewardedAd;
                    rewardedAd.loadAd();
                    adRewardManager.wortiseRewardedAd.showAd();
                    adRewardManager.wortiseRewardedAd.setListener(new RewardedAdListenerImpl(callbackHolder, episode));
                } else if (adRewardManager.context.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // getInstance receives the manager's context cast to BaseActivity, as do the
                    // AdMob and Appodeal branches, so the context must be a BaseActivity for these
                    // networks.
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(adRewardManager.settingsManager.getSettings().getApplovinRewardedUnitId(), (BaseActivity) adRewardManager.context);
                    adRewardManager.maxRewardedAd = maxRewardedAd;
                    maxRewardedAd.loadAd();
                    if (adRewardManager.maxRewardedAd.isReady()) {
                        adRewardManager.maxRewardedAd.showAd();
                    }
                    adRewardManager.maxRewardedAd.setListener(new MaxRewardListenerImpl(callbackHolder, episode));
                } else if (adRewardManager.context.getString(R.string.vungle).equals(rewardedNetwork)) {
                    Vungle.loadAd(adRewardManager.settingsManager.getSettings().getVungleRewardedPlacementId(), new VungleLoadListener());
                    Vungle.playAd(adRewardManager.settingsManager.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VunglePlayListener(callbackHolder, episode));
                } else if (adRewardManager.context.getString(R.string.ironsource).equals(rewardedNetwork)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adRewardManager.settingsManager.getSettings().getIronsourceRewardedPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener2(callbackHolder, episode));
                } else if (adRewardManager.context.getString(R.string.unityads).equals(rewardedNetwork)) {
                    // Only a load is started here; UnityRewardListener receives the load result
                    // together with the holder and episode.
                    UnityAds.load(adRewardManager.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityRewardListener(callbackHolder, episode));
                } else if (adRewardManager.context.getString(R.string.admob).equals(rewardedNetwork)) {
                    // The AdMob ad is not loaded in this branch. It must already be stored on the
                    // manager, and when it is absent only a toast appears.
                    com.google.android.gms.ads.rewarded.RewardedAd rewardedAd2 = adRewardManager.admobRewardedAd;
                    if (rewardedAd2 == null) {
                        Toast.makeText(adRewardManager.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd2.setFullScreenContentCallback(new AdmobContentCallback(callbackHolder));
                        // The full-screen callback is set before show() so it is in place for the
                        // show events.
                        adRewardManager.admobRewardedAd.show((BaseActivity) adRewardManager.context, new com.google.android.exoplayer2.analytics.a0_2(callbackHolder, episode));
                    }
                } else if (adRewardManager.context.getString(R.string.facebook).equals(rewardedNetwork)) {
                    // A fresh Facebook ad is created per click, and FacebookAdListener is given
                    // the ad object along with the holder and episode.
                    final InterstitialAd interstitialAd = new InterstitialAd(adRewardManager.context, adRewardManager.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    FacebookAdListener facebookAdListener = new FacebookAdListener(callbackHolder, interstitialAd, episode);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if (adRewardManager.context.getString(R.string.appodeal).equals(rewardedNetwork)) {
                    Appodeal.show((BaseActivity) adRewardManager.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(callbackHolder, episode));
                }
                // Runs after every branch, including when no network matched.
                dialog2.dismiss();
                return;
        }
    }
}
