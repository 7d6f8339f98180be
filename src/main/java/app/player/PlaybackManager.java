package app.player;

import android.content.Context;

/** Keeps playback state on the application context. */
public final class PlaybackManager {
    public final Context context;

    public PlaybackManager(Context context) {
        this.context = context;
    }
}
