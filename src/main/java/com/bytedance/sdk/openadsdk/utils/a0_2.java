/*
 * Returns a channel with id pending and low importance, not yet registered, so its notifications
 * make no sound.
 */
package com.bytedance.sdk.openadsdk.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel of pending downloads.
 */
public final class a0_2 {

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel("pending", name, NotificationManager.IMPORTANCE_LOW);
    }
}
