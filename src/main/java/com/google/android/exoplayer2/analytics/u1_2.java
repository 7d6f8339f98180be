/*
 * Static helpers that create a track change event builder for a type and set the link URI on a
 * content info builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class u1_2 {
    public static TrackChangeEvent.Builder a(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void b(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
