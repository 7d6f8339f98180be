/*
 * Sets the fixed track state 1 on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class z0_2 {
    public static void a(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
