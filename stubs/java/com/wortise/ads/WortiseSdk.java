// Stands in for the Wortise ads SDK: its start, which does nothing here.
package com.wortise.ads;

import android.content.Context;

public class WortiseSdk {
    public static void initialize(Context context, String assetKey) {
    }
}
