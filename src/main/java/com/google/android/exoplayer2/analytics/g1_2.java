/*
 * Static helpers that set a track change event's width and clear a view's render effect with null.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.View;

public final class g1_2 {
    public static void a(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void c(View view) {
        view.setRenderEffect(null);
    }
}
