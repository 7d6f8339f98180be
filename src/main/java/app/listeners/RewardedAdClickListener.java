/*
 * The constructor picks one of two click behaviours and stores its host and payload in shared
 * fields. Mode 0 holds a MovieDetailsActivity and a stream url string, passes them with the media
 * to AppUtils.openInExternalPlayer, and hides the dialog. Mode 1 holds a SerieDetailsActivity and
 * a History. It reads the ad network name from the ad settings, compares it with string resources,
 * and starts that network's rewarded ad with a listener that gets the history, media and activity.
 * The listener, not this class, acts on the reward.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.core.AppUtils;
import streams.StreamLink;
import app.ui.listeners2.AdMobFullScreenCallback;
import app.ui.listeners2.AdRewardListener;
import app.ui.listeners2.AppLovinRewardListener;
import app.ui.listeners2.AppodealRewardListener;
import app.ui.listeners2.FacebookAdListener;
import app.ui.listeners2.RewardedAdListener;
import app.ui.listeners2.UnityShowListener;
import app.ui.listeners2.VungleLoadListener;
import app.ui.listeners2.VunglePlayListener;

/**
 * RewardedAdClickListener is a click listener that either opens a stream of the movie details screen
 * in an external player, or shows a rewarded ad of the configured ad network on the serie details screen.
 */
public final class RewardedAdClickListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity host;
    public final Object payload;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, Media media, MovieDetailsActivity host, StreamLink streamLink, String payload) {
        this.mode = 0;
        this.host = host;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        // Mode 0 only hides the dialog, while mode 1 dismisses it.
        switch(this.mode) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity)this.host;
                AppUtils.openInExternalPlayer(activity, ((String)this.payload), this.media);
                this.dialog.hide();
                return;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity)this.host;
                String adNetwork = activity.adManager.getSettings().getAdNetwork();
                History history = (History)this.payload;
                Media media = this.media;
                // The network names are checked in order and the first match wins. When no name
                // matches, no ad is shown, but the dialog is still dismissed.
                if(activity.getString(R.string.applovin).equals(adNetwork)) {
                    // The ad is shown only if it is ready. The listener is set after the show
                    // attempt, and it is set whether or not the ad was ready.
                    if(activity.applovinAd.isReady()) {
                        activity.applovinAd.showAd();
                    }

                    activity.applovinAd.setListener(new AppLovinRewardListener(history, media, activity));
                }
                else if(activity.getString(R.string.vungle).equals(adNetwork)) {
                    // The load and the play are requested one after the other with the same
                    // placement id, without waiting for the load callback.
                    Vungle.loadAd(activity.adManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
                    Vungle.playAd(activity.adManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(history, media, activity));
                }
                else if(activity.getString(R.string.ironsource).equals(adNetwork)) {
                    // The rewarded video is requested before its listener is registered.
                    IronSource.showRewardedVideo(activity.adManager.getSettings().getIronSourcePlacementId());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(history, media, activity));
                }
                else if(activity.getString(R.string.unityads).equals(adNetwork)) {
                    UnityAds.show(activity, activity.adManager.getSettings().getUnityPlacementId(), new UnityShowListener(history, media, activity));
                }
                else if(activity.getString(R.string.admob).equals(adNetwork)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    // A null rewardedAd means no AdMob ad is available, so the user only sees a
                    // toast. Otherwise the full screen callback is set before show is called.
                    if(rewardedAd == null) {
                        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    }
                    else {
                        rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(activity));
                        activity.rewardedAd.show(activity, new AdRewardListener(history, media, activity));
                    }
                }
                else if(activity.getString(R.string.facebook).equals(adNetwork)) {
                    // A new InterstitialAd is built on each click. Here loadAd only starts loading
                    // with the listener attached, and nothing in this method calls show.
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.adManager.getSettings().getFacebookPlacementId());
                    FacebookAdListener adListener = new FacebookAdListener(activity, interstitialAd, history, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                }
                else if(activity.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    // As with IronSource, the rewarded callbacks are registered after show has
                    // been requested.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(history, media, activity));
                }

                // The dismiss runs after every branch, including the AdMob toast case and the case
                // where no network matched.
                this.dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Mode 1 constructor, which the default branch of onClick relies on to supply a
     * SerieDetailsActivity host and a History payload.
     */
    public RewardedAdClickListener(SerieDetailsActivity host, History payload, Media media, Dialog dialog) {
        this.mode = 1;
        this.host = host;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }
}
