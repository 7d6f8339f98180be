/*
 * Static helpers that set the playback type on a playback metrics builder and the flags on a
 * content info builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class s1_2 {
    public static void c(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void d(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
