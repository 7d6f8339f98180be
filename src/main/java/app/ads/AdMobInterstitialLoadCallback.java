/*
 * Loads an AdMob interstitial before an episode plays and carries the position, context and
 * Episode through to the ad's dismissal. On success the ad is shown on the context and an
 * AdMobFullScreenCallback pointing back at this object is attached. Dismissal then calls
 * owner.onAdFinished with these same fields.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.core.AppUtils;
import episodes.Episode;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Context context;
    public final Episode items;

    public final int position;



    public AdMobInterstitialLoadCallback(int position,Context context,AdPlaybackHandler.AdPlaybackCallback owner, Episode items) {
        this.owner = owner;
        this.context = context;
        this.items = items;
        this.position = position;
    }

    /**
     * A load failure only shows the not-ready message, so onAdFinished is not reached on that path.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        InterstitialAd mInterstitialAd = (InterstitialAd) ad;
        // A context that is not an EasyPlexMainPlayer makes this cast throw ClassCastException
        // before the ad is shown.
        var activity = (EasyPlexMainPlayer) context;
        mInterstitialAd.show(activity);
        mInterstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }
}
