/*
 * Static helper that sets the stream type on a playback metrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class q1_2 {
    public static void c(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
