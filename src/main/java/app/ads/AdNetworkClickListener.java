/*
 * Handles a click in a dialog by reading the configured ad network name from settings, starting
 * that network's ad and then dismissing the dialog. The constructor used fixes the variant.
 * Variant 0 serves an AdPlaybackHandler callback with an Episode and starts interstitials. Variant
 * 1 serves a RewardedAdManager launcher with a LatestEpisodes item and mostly starts rewarded ads.
 * Each branch passes the owner, the episode and its index into a network-specific listener, and
 * the episode flow resumes from that listener rather than from this class. The untyped fields
 * holder, data and extra hold different types per variant, so the casts in onClick depend on which
 * constructor built the instance.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.core.AppUtils;
import episodes.Episode;
import settings.AppSettings;
import app.ui.actions2.RewardedAdManager;
import app.ui.actions2.AppLovinRewardedListener;
import app.ui.actions2.InterstitialAdCallback;
import app.ui.actions2.RewardedVungleListener;
import app.ui.actions2.RewardedIronSourceListener;
import app.ui.actions2.InterstitialListener2;
import app.ui.actions2.RewardedVideoListener2;
import app.ui.actions2.UnityAdLoadCallback;
import app.ui.actions2.RewardedEpisodeListener;
import app.ui.actions2.RewardedAdDismissListener;

public final class AdNetworkClickListener implements View.OnClickListener {
    // 0: episode download adapter, 1: latest episodes adapter
    public final int variant;
    /**
     * Holds an AdPlaybackHandler.AdPlaybackCallback in variant 0 and a
     * RewardedAdManager.EpisodeDownloadLauncher in variant 1; onClick casts it by variant, so any
     * other type fails with ClassCastException.
     */
    public final Object holder;
    /**
     * Holds the Context used for strings and messages in variant 0, and the LatestEpisodes item in
     * variant 1.
     */
    public final Object data;
    /**
     * Holds the Episode in variant 0; in variant 1 it holds a String that is forwarded to every
     * rewarded listener as its type argument.
     */
    public final Object extra;
    public final int index;
    /**
     * Dismissed at the end of each click in both variants, whichever branch ran.
     */
    public final Dialog dialog;

    /**
     * Builds variant 1. The argument order differs from the other constructor: here the
     * LatestEpisodes item comes before the index and the String comes after it.
     */
    public AdNetworkClickListener(RewardedAdManager.EpisodeDownloadLauncher holder, LatestEpisodes data, int index, String extra, Dialog dialog) {
        this.variant = 1;
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Builds variant 0, keeping the Context as data and the Episode as extra.
     */
    public AdNetworkClickListener(AdPlaybackHandler.AdPlaybackCallback holder, Context data, Episode extra, int index, Dialog dialog) {
        this.variant = 0;
        this.holder = holder;
        this.data = data;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The constructors only ever set 0 or 1, so default handles variant 1.
        switch (this.variant) {
            case 0:
                AdPlaybackHandler.AdPlaybackCallback holder = (AdPlaybackHandler.AdPlaybackCallback) this.holder;
                AdPlaybackHandler outer = holder.handler;
                // The network is read from settings at click time, so a changed setting applies
                // from the next click without rebuilding the listener.
                String key = outer.appSettings.getSettings().getAdNetwork();
                Context context = (Context) this.data;
                // Variant 0 compares the key against string resources, so the setting has to match
                // the resource text exactly.
                boolean equals = context.getString(R.string.applovin).equals(key);
                Episode episode = (Episode) this.extra;
                int index = this.index;
                if (equals) {
                    // AppLovin reuses the interstitial the handler already holds; showAd is called
                    // first and the dismissal listener is attached after it.
                    outer.appLovinInterstitial.showAd();
                    outer.appLovinInterstitial.setListener(new AppLovinDismissListener(index, context, holder, episode));
                } else {
                    boolean equals2 = context.getString(R.string.vungle).equals(key);
                    AppSettings settings = outer.appSettings;
                    if (equals2) {
                        // Vungle, IronSource, Unity and AdMob each check their placement id for
                        // null first. A null id shows the not-ready message and registers no
                        // listener, so the episode flow does not continue from that click.
                        if (settings.getSettings().getVunglePlacementId() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Vungle load and play are issued back to back with the same placement
                            // id; the episode listener is bound only to playAd.
                            Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                            Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(),
                                    new VungleEpisodePlayListener(index, context, holder, episode));
                        }
                    } else if (context.getString(R.string.ironsource).equals(key)) {
                        if (settings.getSettings().getIronSourceInterstitialId() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // The level-play listener is registered right after the load request
                            // and carries the episode and index, so the flow can resume from its
                            // callbacks.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new IronSourceEpisodeListener(index, context, holder, episode));
                        }
                    } else if (context.getString(R.string.unityads).equals(key)) {
                        if (settings.getSettings().getUnityInterstitialId() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Only a load is requested here; the listener passed in receives the
                            // load result together with the episode and index.
                            UnityAds.load(settings.getSettings().getUnityInterstitialId(),
                                    new UnityAdLoadListener(index, context, holder, episode));
                        }
                    } else if (context.getString(R.string.admob).equals(key)) {
                        if (settings.getSettings().getAdmobInterstitialId() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // A fresh AdRequest is built on each click, and the load callback
                            // receives the index, context, owner and episode.
                            AdRequest request = new AdRequest.Builder().build();
                            InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), request,
                                    new AdMobInterstitialLoadCallback(index, context, holder, episode));
                        }
                    } else if (context.getString(R.string.facebook).equals(key)) {
                        // A new Facebook interstitial is created on every click from the
                        // configured interstitial id.
                        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context,
                                settings.getSettings().getFacebookInterstitialId());
                        // The listener keeps this same ad object, so its onAdLoaded shows the
                        // instance that was loaded with it.
                        FacebookInterstitialListener facebookListener = new FacebookInterstitialListener(holder, facebookAd, episode, index, context);
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
                    } else if (context.getString(R.string.appodeal).equals(key)) {
                        // Appodeal only has its interstitial callbacks replaced here; this branch
                        // makes no load or show call.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(index, context, holder, episode));
                    } else if (context.getString(R.string.wortise).equals(key)) {
                        // Wortise also creates a new interstitial per click; loadAd runs before
                        // the listener, which also holds the ad, is attached.
                        com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(context,
                                settings.getSettings().getWortiseInterstitialId());
                        wortiseAd.loadAd();
                        wortiseAd.setListener(new WortiseInterstitialListener(holder, episode, index, context, wortiseAd));
                    }
                }
                // Runs even when no branch matched the key or the ad was not ready.
                this.dialog.dismiss();
                return;
            default:
                RewardedAdManager.EpisodeDownloadLauncher holder2 = (RewardedAdManager.EpisodeDownloadLauncher) this.holder;
                // Variant 1 takes the settings and the Context from the RewardedAdManager behind
                // the launcher rather than from this listener's fields.
                RewardedAdManager outer2 = holder2.outer;
                String key2 = outer2.settings.getSettings().getAdNetwork();
                Context context2 = outer2.context;
                boolean equals3 = context2.getString(R.string.applovin).equals(key2);
                LatestEpisodes episode2 = (LatestEpisodes) this.data;
                int index2 = this.index;
                // The String given at construction is passed unchanged to every rewarded listener
                // below.
                String type = (String) this.extra;
                AppSettings settings2 = outer2.settings;
                if (equals3) {
                    // The AppLovin rewarded ad is fetched for the rewarded id and the activity,
                    // which requires the manager's Context to be a BaseActivity. The ad is stored
                    // on the manager.
                    outer2.maxRewardedAd = MaxRewardedAd.getInstance(settings2.getSettings().getAppLovinRewardedId(),
                            (BaseActivity) context2);
                    outer2.maxRewardedAd.loadAd();
                    // showAd runs only if the ad already reports ready right after loadAd is
                    // requested; otherwise this click shows nothing and only attaches the
                    // listener.
                    if (outer2.maxRewardedAd.isReady()) {
                        outer2.maxRewardedAd.showAd();
                    }
                    outer2.maxRewardedAd.setListener(new AppLovinRewardedListener(holder2, type, episode2, index2));
                } else if (context2.getString(R.string.wortise).equals(key2)) {
                    // A new Wortise rewarded ad replaces the one stored on the manager; loadAd,
                    // showAd and then setListener are called in that order.
                    outer2.wortiseRewardedAd = new RewardedAd(context2, settings2.getSettings().getWortiseRewardedId());
                    outer2.wortiseRewardedAd.loadAd();
                    outer2.wortiseRewardedAd.showAd();
                    outer2.wortiseRewardedAd.setListener(new RewardedAdDismissListener(holder2, type, episode2, index2));
                } else if ("Vungle".equals(key2)) {
                    Vungle.loadAd(settings2.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                    Vungle.playAd(settings2.getSettings().getVunglePlacementId(), new AdConfig(),
                            new RewardedVungleListener(holder2, type, episode2, index2));
                } else if ("Ironsource".equals(key2)) {
                    // IronSource is asked to show the rewarded video for the configured id
                    // directly; this branch makes no load call.
                    IronSource.showRewardedVideo(settings2.getSettings().getIronSourceRewardedId());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedIronSourceListener(holder2, type, episode2, index2));
                } else if ("UnityAds".equals(key2)) {
                    UnityAds.load(settings2.getSettings().getUnityRewardedId(),
                            new UnityAdLoadCallback(holder2, type, episode2, index2));
                } else if ("Admob".equals(key2)) {
                    // AdMob relies on a rewarded ad already stored on the manager; when that is
                    // null, a short toast is shown and nothing else happens.
                    com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd = outer2.admobRewardedAd;
                    if (admobRewardedAd == null) {
                        Toast.makeText(context2, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show, so it is in place for the
                        // whole display; reward handling goes to the listener passed to show.
                        admobRewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(holder2));
                        outer2.admobRewardedAd.show((BaseActivity) context2,
                                new RewardedEpisodeListener(holder2, type, episode2, index2));
                    }
                } else if ("Facebook".equals(key2)) {
                    // This rewarded branch builds a Facebook interstitial from the interstitial
                    // id, with a listener that holds the ad, the type, the episode and its index.
                    com.facebook.ads.InterstitialAd facebookAd2 = new com.facebook.ads.InterstitialAd(context2,
                            settings2.getSettings().getFacebookInterstitialId());
                    InterstitialListener2 facebookListener2 = new InterstitialListener2(holder2, facebookAd2, type, episode2, index2);
                    facebookAd2.loadAd(facebookAd2.buildLoadAdConfig().withAdListener(facebookListener2).build());
                } else if ("Appodeal".equals(key2)) {
                    // Appodeal is shown on the activity first, and its rewarded video callbacks
                    // are then set to a listener carrying the type, episode and index.
                    Appodeal.show((BaseActivity) context2, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(holder2, type, episode2, index2));
                }
                // Dismisses the dialog for every key, including keys that match no branch.
                this.dialog.dismiss();
                return;
        }
    }
}
