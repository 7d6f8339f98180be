/*
 * Static helpers that create a network event builder and attach a bundle of extras to a content
 * info builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.NetworkEvent;
import android.os.Bundle;
import android.view.ContentInfo;

public final class v1_2 {
    public static NetworkEvent.Builder a() {
        return new NetworkEvent.Builder();
    }

    public static void b(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
