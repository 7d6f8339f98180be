/*
 * Returns the rounded corner that the window insets report for a fixed position constant.
 */
package com.google.android.exoplayer2.analytics;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class o0_2 {
    public static RoundedCorner b(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
