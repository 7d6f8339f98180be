// Stands in for the Vungle SDK. The start completes at once, a load succeeds at once and a play
// ends at once as completed (load and play on the main looper, as the SDK calls back later);
// nothing is drawn.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Vungle {
    public static void init(String appId, Context context, InitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void loadAd(String placementId, b0_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(placementId));
    }

    public static void loadAd(String placementId, AdConfig config, b0_2 callback) {
        loadAd(placementId, callback);
    }

    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.g(placementId, true, false));
    }
}
