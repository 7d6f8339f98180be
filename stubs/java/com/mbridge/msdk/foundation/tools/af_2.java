// Stands in for the Mintegral (mbridge) ads SDK: its size helper (b, under its shrunk name): dp to
// pixels with the given context's screen density, or the system's when the SDK holds no context.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

public class af_2 {
    public static int b(Context context, float dp) {
        float density = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
