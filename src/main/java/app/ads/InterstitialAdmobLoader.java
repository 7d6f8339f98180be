/*
 * AdMob interstitial load callback for an episode. On a successful load it shows the ad on the
 * player activity and attaches InterstitialAdmobDismissCallback, which resumes the owner's flow
 * with this loader's episode, index and context.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class InterstitialAdmobLoader extends InterstitialAdLoadCallback {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Context context;
    public final Episode media;
    public final int index;

    public InterstitialAdmobLoader(int index, Context context, AdPlaybackHandler.AdPlaybackCallback owner, Episode media) {
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // A failed load calls nothing on the owner, so onAdFinished is not reached.
        AdPlaybackHandler.AdPlaybackCallback owner = this.owner;
        AdPlaybackHandler download = owner.handler;
        download.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        AdPlaybackHandler.AdPlaybackCallback owner = this.owner;
        owner.handler.getClass();
        // The context must be the player activity, or the cast fails before any full-screen
        // callback is set.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new InterstitialAdmobDismissCallback(this));
    }
}
