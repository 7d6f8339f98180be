package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

/**
 * Platform calls that need API 26; callers check the version first.
 */
public final class Api26Helper {

    /**
     * The foreground service channel shows no badge on the app icon.
     */
    public static void c(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void e(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
