package app.ads;

import android.content.Context;

/**
 * The player's list of a title's streams. Only what StreamClickListener's other kind and the
 * player's ad listeners read is here: the context the list shows in, the settings, a row tied to
 * its list, and the title played once an ad is done.
 */
public final class StreamDialog {
    public final Context context;
    public settings.AppSettings settings;

    /** Plays the title in the player the list shows in (after its ad). */
    public static void onPlayMedia(StreamDialog dialog, com.cyvovex.data.local.entity.Media media) {
        ((com.cyvovex.ui.player.activities.EasyPlexMainPlayer) dialog.context).playTitle(media);
    }

    /** Once the ad is dismissed, the title plays. */
    public static void onAdDismissed(StreamDialog dialog, com.cyvovex.data.local.entity.Media media) {
        onPlayMedia(dialog, media);
    }

    public StreamDialog(Context context) {
        this.context = context;
    }

    /** A row of the stream list; owner is its list. */
    public static final class StreamDialogItem {
        public final StreamDialog owner;

        public StreamDialogItem(StreamDialog owner) {
            this.owner = owner;
        }
    }
}
