package app.helpers;

import android.content.Context;
import android.content.Intent;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackLink;

/** Opens a picked link in the app's player from the screen (context) it was picked on. */
public final class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    /** Starts the app's player on the link's address, titled as the link. */
    public void openPlayback(PlaybackLink link) {
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class)
                .putExtra("link", link.url)
                .putExtra("title", link.title)
                .putExtra("poster", link.poster));
    }
}
