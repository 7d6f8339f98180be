/*
 * Reads the platform's no-session log ID constant into a local and returns nothing.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.LogSessionId;

public final class l1_2 {
    public static void b() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
