/*
 * Static factories: one returns a new playback error event builder, the other a content info
 * builder for the given clip data and source.
 */
package com.google.android.exoplayer2.analytics;

import android.content.ClipData;
import android.media.metrics.PlaybackErrorEvent;
import android.view.ContentInfo;

public final class t1_2 {
    public static PlaybackErrorEvent.Builder a() {
        return new PlaybackErrorEvent.Builder();
    }

    public static ContentInfo.Builder b(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
