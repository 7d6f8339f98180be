package app.ads;

import android.content.Context;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import settings.AppSettings;

/**
 * The player's ad before a title picked in it, for the networks whose listeners take a
 * PlaybackHandler (IronSource, Vungle's rewarded play): the title plays once the ad closes.
 */
public final class MediaAdHandler {
    public final Context context;
    public final AppSettings appSettings;

    public MediaAdHandler(Context context, AppSettings appSettings) {
        this.context = context;
        this.appSettings = appSettings;
    }

    /** One title's ad; handler is the player's. */
    public static final class PlaybackHandler {
        public final MediaAdHandler handler;

        public PlaybackHandler(MediaAdHandler handler) {
            this.handler = handler;
        }

        /** Plays the title in the player. */
        public static void playMedia(PlaybackHandler owner, Media media) {
            ((EasyPlexMainPlayer) owner.handler.context).playTitle(media);
        }
    }
}
