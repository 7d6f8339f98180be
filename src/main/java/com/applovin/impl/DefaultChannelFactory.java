/*
 * Makes a channel with the id "default", default importance and the caller's name; it takes effect
 * only once it is registered with the notification manager.
 */
package com.applovin.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the default notification channel.
 */
public final class DefaultChannelFactory {

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
