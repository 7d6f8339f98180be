package app.ads;

import android.content.Context;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import settings.AppSettings;

/**
 * The player's ad before a title picked in it, for the networks whose listeners take this
 * presenter (Facebook, Vungle): the title plays once the ad is dismissed.
 */
public final class QualityChoiceListener2 {
    public final Context context;
    public final AppSettings appSettings;

    public QualityChoiceListener2(Context context, AppSettings appSettings) {
        this.context = context;
        this.appSettings = appSettings;
    }

    /** Once the ad is dismissed, the title plays. */
    public static void onAdDismissed(QualityChoiceListener2 presenter, Media media) {
        playMedia(presenter, media);
    }

    /** Plays the title in the player. */
    public static void playMedia(QualityChoiceListener2 presenter, Media media) {
        ((EasyPlexMainPlayer) presenter.context).playTitle(media);
    }

    /** One title's Vungle ad; handler is the presenter. */
    public static final class PlaybackCallback {
        public final QualityChoiceListener2 handler;

        public PlaybackCallback(QualityChoiceListener2 handler) {
            this.handler = handler;
        }
    }
}
