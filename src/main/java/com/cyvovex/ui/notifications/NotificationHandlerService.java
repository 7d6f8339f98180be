package com.cyvovex.ui.notifications;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Shows a received notification (LocalNotificationReceiver hands on its extras: the title's
 * "tmdb" id, "title" and "message") in the default channel. Started as a foreground service, it
 * leaves the notification shown when it stops. Nothing binds to it.
 */
public final class NotificationHandlerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Notification notification = new NotificationCompat.Builder(this, "default")
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("message"))
                    .setAutoCancel(true)
                    .build();
            startForeground(String.valueOf(intent.getStringExtra("tmdb")).hashCode(), notification);
            stopForeground(STOP_FOREGROUND_DETACH);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
