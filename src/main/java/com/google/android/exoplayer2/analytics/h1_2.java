/*
 * Static helper that sets the height on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class h1_2 {
    public static void a(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }
}
