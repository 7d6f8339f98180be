package app.ads;

import android.content.Context;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import settings.AppSettings;

/**
 * A title's interstitial in the player (AdMob, Unity listeners that take this handler): the title
 * plays once the ad is done.
 */
public final class InterstitialAdHandler {
    public final Context activity;
    public final AppSettings appSettings;

    public InterstitialAdHandler(Context activity, AppSettings appSettings) {
        this.activity = activity;
        this.appSettings = appSettings;
    }

    /** Plays the title in the player. */
    public static void playMedia(InterstitialAdHandler handler, Media media) {
        ((EasyPlexMainPlayer) handler.activity).playTitle(media);
    }

    /** AdMob's dismissal of the loaded interstitial; the title plays then. */
    public static final class AdMobDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
        public final AdMobAdLoadCallback loader;

        public AdMobDismissCallback(AdMobAdLoadCallback loader) {
            this.loader = loader;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            playMedia(loader.owner, loader.media);
        }
    }
}
