/*
 * Appodeal interstitial listener that shows the ad as soon as it loads. Once the ad is closed, it
 * returns to the playback callback with the stored episode, position and context. Load failures,
 * show failures, shown, clicked and expired events are ignored, so onAdFinished is reached only
 * through a close.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Context context;
    public final Episode items;

    public final int position;


    public AppodealInterstitialCallbacks(int position,Context context, AdPlaybackHandler.AdPlaybackCallback owner, Episode items) {
        this.owner = owner;
        this.context = context;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The context is cast to EasyPlexMainPlayer for Appodeal.show, so any other context type
        // throws ClassCastException.
        var activity = (EasyPlexMainPlayer) context;
        // 3 = interstitial ad type
        Appodeal.show(activity, 3);
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown(){
    }

    @Override
    public final void onInterstitialShowFailed() {

    }

    @Override
    public final void onInterstitialClicked(){

    }

    @Override
    public final void onInterstitialClosed() {
        owner.onAdFinished(items,position,context);
    }

    @Override
    public final void onInterstitialExpired(){

    }
}
