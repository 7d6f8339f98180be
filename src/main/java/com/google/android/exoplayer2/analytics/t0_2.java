/*
 * Static helper that sets the language on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class t0_2 {
    public static void c(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
