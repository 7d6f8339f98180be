package com.amazon.aps.ads.util.adview;

import app.player.MediaSubtitleHandler;
import subtitles.MediaSubtitle;

/**
 * A deferred step of the player. Kind 3: once the chosen zipped subtitle is unpacked, the player
 * goes on with it (MediaSubtitleHandler posts it after the download starts).
 */
public final class UnzippedMediaSubtitleStarter implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UnzippedMediaSubtitleStarter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((MediaSubtitleHandler) first).player.playUnzippedSubtitle((MediaSubtitle) second);
        }
    }
}
