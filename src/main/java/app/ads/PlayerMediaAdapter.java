package app.ads;

import android.content.Context;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import settings.AppSettings;

/**
 * The player's titles whose interstitials (AdMob, Unity) take a PlayerAdsCallback: a title plays
 * once its ad is done.
 */
public final class PlayerMediaAdapter {
    public final Context player;
    public final AppSettings settings;

    public PlayerMediaAdapter(Context player, AppSettings settings) {
        this.player = player;
        this.settings = settings;
    }

    /** One title's ad; owner is the list. */
    public static final class PlayerAdsCallback {
        public final PlayerMediaAdapter owner;

        public PlayerAdsCallback(PlayerMediaAdapter owner) {
            this.owner = owner;
        }

        /** Plays the title in the player. */
        public static void playMedia(PlayerAdsCallback outer, Media media) {
            ((EasyPlexMainPlayer) outer.owner.player).playTitle(media);
        }
    }

    /** AdMob's dismissal of the loaded interstitial; the title plays then. */
    public static final class AdmobFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
        public final InterstitialLoadCallback loader;

        public AdmobFullScreenCallback(InterstitialLoadCallback loader) {
            this.loader = loader;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            PlayerAdsCallback.playMedia(loader.outer, loader.media);
        }
    }
}
