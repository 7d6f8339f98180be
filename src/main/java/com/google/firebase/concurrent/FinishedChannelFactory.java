package com.google.firebase.concurrent;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel of finished downloads. Default importance, so a finished download is heard.
 */
public final class FinishedChannelFactory {

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel("finished", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
