/*
 * Static helpers: one builds a view translation request builder from an autofill ID and a virtual
 * child ID, the other sets network transfer milliseconds on playback metrics.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class g0_2 {
    public static ViewTranslationRequest.Builder a(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void c(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }
}
