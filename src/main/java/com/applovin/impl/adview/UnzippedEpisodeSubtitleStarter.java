package com.applovin.impl.adview;

import app.player.SubtitleSubscriber;
import model.subtitles.EpisodeSubtitle;

/**
 * A deferred step of the player. Kind 4: once an episode's zipped subtitle is unpacked, the player
 * goes on with it (SubtitleSubscriber posts it after the download starts).
 */
public final class UnzippedEpisodeSubtitleStarter implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UnzippedEpisodeSubtitleStarter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 4) {
            EpisodeSubtitle subtitle = (EpisodeSubtitle) second;
            ((SubtitleSubscriber) first).player.playUnzippedSubtitle(subtitle.getType(), subtitle.getLanguage());
        }
    }
}
