package app.ads;

import android.content.Context;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import settings.AppSettings;

/**
 * The player's ad before an episode picked in it, for the networks whose listeners take an
 * AdPlaybackCallback (Unity, AdMob): the episode plays once the ad ends.
 */
public final class AdPlaybackHandler {
    public final AppSettings appSettings;

    public AdPlaybackHandler(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    /** One episode's ad; handler is the player's. */
    public static final class AdPlaybackCallback {
        public final AdPlaybackHandler handler;

        public AdPlaybackCallback(AdPlaybackHandler handler) {
            this.handler = handler;
        }

        /** Plays the episode at position of the player's shown season. */
        public void onAdFinished(Episode items, int position, Context context) {
            ((EasyPlexMainPlayer) context).playEpisode(position);
        }
    }

    // Member used by AdNetworkClickListener's episode case and AppLovinDismissListener.

    /** The AppLovin interstitial shown before an episode; set by the screen that shows the list, and loaded again once it closes. */
    public com.applovin.mediation.ads.MaxInterstitialAd appLovinInterstitial;
}
