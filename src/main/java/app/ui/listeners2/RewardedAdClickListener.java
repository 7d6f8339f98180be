/*
 * Shows a rewarded ad from whichever network the settings name, then dismisses the dialog. Kind 0
 * works on a ServerFragment.MediaListHolder whose context must be a SerieDetailsActivity. Any
 * other kind works on a CommentsSection.CommentsSectionHolder whose context must be an
 * AnimeDetailsActivity. Each branch matches the configured network name against a string resource
 * and attaches a network-specific listener built from the holder, resumeAfterAd, the episode and
 * the index. When no name matches, no ad is shown but the dialog still closes.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.AdmobFullScreenCallback;
import app.listeners2.AppodealRewardListener;
import app.listeners2.CommentsAdmobRewardListener;
import app.listeners2.CommentsApplovinListener;
import app.listeners2.CommentsSection;
import app.listeners2.CommentsWortiseListener;
import app.listeners2.InterstitialAdDismissListener;
import app.listeners2.RewardedVideoAdListener;
import app.listeners2.UnityAdsLoadListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * 0 selects the server-list path and any other value the comments-section path; the target
     * holder's type must match, or the cast throws.
     */
    public final int kind;

    public final RecyclerView.ViewHolder target;

    public final Episode media;

    /**
     * Passed unchanged to each reward listener and not read in this class.
     */
    public final boolean resumeAfterAd;

    /**
     * Dismissed at the end of both paths, whether or not an ad was shown.
     */
    public final Dialog dialog;

    public RewardedAdClickListener(RecyclerView.ViewHolder viewHolder, Episode episode, int index, boolean resumeAfterAd, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = viewHolder;
        this.media = episode;
        this.index = index;
        this.resumeAfterAd = resumeAfterAd;
        this.dialog = dialog;
    }

    /**
     * Declared after the constructor but assigned there like the other finals; each reward
     * listener receives it alongside the episode.
     */
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ServerFragment.MediaListHolder holder = (ServerFragment.MediaListHolder) target;
                ServerFragment act = holder.owner;
                // Matched with resourceString.equals(adsType), so a null setting matches no branch
                // and only the dismiss runs.
                String adsType = act.settingsManager.getSettings().getRewardedAdNetwork();
                Context context = act.context;
                if (context.getString(R.string.wortise).equals(adsType)) {
                    // Shows the fragment's Wortise ad, then attaches the reward listener to it.
                    act.wortiseRewardedAd.showAd();
                    act.wortiseRewardedAd.setListener(new WortiseRewardListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.applovin).equals(adsType)) {
                    // Each click replaces the stored MaxRewardedAd with a fresh getInstance
                    // result, and the context cast requires a SerieDetailsActivity.
                    act.maxRewardedAd = MaxRewardedAd.getInstance(act.settingsManager.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                    act.maxRewardedAd.loadAd();
                    // showAd() runs only when isReady() reports true at this moment; the listener
                    // is attached either way.
                    if (act.maxRewardedAd.isReady()) {
                        act.maxRewardedAd.showAd();
                    }
                    act.maxRewardedAd.setListener(new ApplovinRewardListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.vungle).equals(adsType)) {
                    // Vungle plays by placement id with a default AdConfig and reports through the
                    // supplied listener.
                    Vungle.playAd(act.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.ironsource).equals(adsType)) {
                    // IronSource shows by placement name, and the LevelPlay rewarded listener is
                    // registered through a static call afterwards.
                    IronSource.showRewardedVideo(act.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.unityads).equals(adsType)) {
                    // Unity Ads is only asked to load the placement; this branch shows nothing
                    // directly.
                    UnityAds.load(act.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadCallback(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.admob).equals(adsType)) {
                    RewardedAd rewardedAd = act.rewardedAd;
                    // When the fragment holds no RewardedAd, only a toast appears and the dialog
                    // still closes below.
                    if (rewardedAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show() so it is attached for the
                        // whole display.
                        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenListener(holder));
                        act.rewardedAd.show((SerieDetailsActivity) context, new AdmobRewardListener(holder, resumeAfterAd, media, index));
                    }
                } else if (context.getString(R.string.appodeal).equals(adsType)) {
                    // Appodeal shows through the SerieDetailsActivity context and then registers
                    // rewarded-video callbacks.
                    Appodeal.show((SerieDetailsActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.facebook).equals(adsType)) {
                    // This branch builds a Facebook InterstitialAd from the interstitial unit id;
                    // its listener also receives the ad object.
                    InterstitialAd interstitialAd = new InterstitialAd(context, act.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    FacebookRewardListener interstitialAdListener = new FacebookRewardListener(holder, interstitialAd, resumeAfterAd, media, index);
                    // Only loadAd is called here; the result goes to the listener attached in the
                    // load config.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (context.getString(R.string.wortise).equals(adsType)) {
                    act.wortiseRewardedAd.showAd();
                    act.wortiseRewardedAd.setListener(new WortiseRewardListener(holder, resumeAfterAd, media, index));
                }

                // Reached after every branch, including the unmatched and not-ready cases.
                dialog.dismiss();
                break;
            }
            default: {
                // Mirrors case 0 with the comment-section listener classes and
                // AnimeDetailsActivity casts.
                CommentsSection.CommentsSectionHolder holder = (CommentsSection.CommentsSectionHolder) target;
                CommentsSection act = holder.owner;
                String adsType = act.settingsManager.getSettings().getRewardedAdNetwork();
                Context context = act.context;
                if (context.getString(R.string.wortise).equals(adsType)) {
                    act.wortiseRewardedAd.showAd();
                    act.wortiseRewardedAd.setListener(new CommentsWortiseListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.applovin).equals(adsType)) {
                    // The section's context must be an AnimeDetailsActivity, or this cast throws.
                    act.maxRewardedAd = MaxRewardedAd.getInstance(act.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
                    act.maxRewardedAd.loadAd();
                    if (act.maxRewardedAd.isReady()) {
                        act.maxRewardedAd.showAd();
                    }
                    act.maxRewardedAd.setListener(new CommentsApplovinListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.vungle).equals(adsType)) {
                    Vungle.playAd(act.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new app.listeners2.VungleAdListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.ironsource).equals(adsType)) {
                    IronSource.showRewardedVideo(act.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoAdListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.unityads).equals(adsType)) {
                    // As in case 0, Unity Ads only loads here and the callback receives the same
                    // four values.
                    UnityAds.load(act.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.admob).equals(adsType)) {
                    RewardedAd rewardedAd = act.rewardedAd;
                    // When the section holds no RewardedAd, only a toast appears and the dialog
                    // still closes below.
                    if (rewardedAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(holder));
                        act.rewardedAd.show((AnimeDetailsActivity) context, new CommentsAdmobRewardListener(holder, resumeAfterAd, media, index));
                    }
                } else if (context.getString(R.string.appodeal).equals(adsType)) {
                    Appodeal.show((AnimeDetailsActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, resumeAfterAd, media, index));
                } else if (context.getString(R.string.facebook).equals(adsType)) {
                    InterstitialAd interstitialAd = new InterstitialAd(context, act.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    InterstitialAdDismissListener interstitialAdListener = new InterstitialAdDismissListener(holder, interstitialAd, resumeAfterAd, media, index);
                    // Only loadAd is called; the listener receives the result together with the ad
                    // object.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }

                // Dismissed on every path in this branch as well.
                dialog.dismiss();
                break;
            }
        }
    }
}
