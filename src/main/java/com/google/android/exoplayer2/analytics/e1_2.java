/*
 * Static helper that sets the codec name on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class e1_2 {
    public static void a(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
