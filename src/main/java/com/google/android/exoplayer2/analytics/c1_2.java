/*
 * Static one-call helpers: one clears a render node's render effect with null, the other sets a
 * track change event's sample MIME type.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;
import android.media.metrics.TrackChangeEvent;

public final class c1_2 {
    public static void a(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void b(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }
}
