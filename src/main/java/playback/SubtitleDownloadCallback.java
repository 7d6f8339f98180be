package playback;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

/** Told the subtitle files downloaded for the player (DispatchRunnable mode 3 loads the first). */
public final class SubtitleDownloadCallback {
    public final EasyPlexMainPlayer player;

    public SubtitleDownloadCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
