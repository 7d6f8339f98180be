/*
 * Sets a fixed player version string on a playback metrics builder and returns the setter's
 * result.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class k1_2 {
    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.0-alpha02");
    }
}
