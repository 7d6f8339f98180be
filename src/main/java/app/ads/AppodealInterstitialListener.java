/*
 * Appodeal interstitial callbacks that show the interstitial once it has loaded and, when it
 * closes, hand the episode, its index and the context back to the JsonAdOwner through
 * onAdDismissed. Every other callback is empty, so a load or show failure never reaches
 * onAdDismissed.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EpisodeDownloadAdapter.JsonAdOwner owner;
    public final Context context;
    public final Episode media;
    public final int index;

    public AppodealInterstitialListener(int index, Context context, EpisodeDownloadAdapter.JsonAdOwner owner, Episode media) {
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onInterstitialClicked() {}

    @Override
    public final void onInterstitialClosed() {
        // Closing the ad is the only path that resumes the owner's flow.
        this.owner.onAdDismissed(this.media, this.index, this.context);
    }

    @Override
    public final void onInterstitialExpired() {}

    @Override
    public final void onInterstitialFailedToLoad() {}

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The context must be the player activity, or the cast fails.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {}

    @Override
    public final void onInterstitialShown() {}
}
