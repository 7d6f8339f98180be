package runnables;

import java.util.List;

import app.player.MediaSubtitleHandler;
import subtitles.MediaSubtitle;

/**
 * A deferred step of the player. Kind 3: with no subtitle in the wanted language, once the first
 * one (zipped) is unpacked, the player goes on with it.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((MediaSubtitleHandler) first).player.playUnzippedSubtitle((MediaSubtitle) ((List) second).get(0));
        }
    }
}
