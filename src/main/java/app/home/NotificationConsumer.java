package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import broadcast.LocalBroadcasts;

import callbacks.ValueConsumer;

import logging.LogManager;

public final class NotificationConsumer implements ValueConsumer {
    public final Context context;
    public final Intent intent;
    public final LocalNotificationReceiver receiver;
    public final String tmdbId;

    public NotificationConsumer(LocalNotificationReceiver paramLocalNotificationReceiver, Context paramContext, Intent paramIntent, String paramString) {
        this.receiver = paramLocalNotificationReceiver;
        this.context = paramContext;
        this.intent = paramIntent;
        this.tmdbId = paramString;
    }

    @Override
    public final void accept(Object paramObject) {
        Boolean paramBoolean = (Boolean) paramObject;
        LocalNotificationReceiver paramLocalNotificationReceiver = this.receiver;
        paramLocalNotificationReceiver.getClass();
        // Only false starts the service. True does nothing, and null throws when unboxed.
        if (!paramBoolean) {
            // API 26 and later take a separate start path, which the log calls a foreground
            // service start.
            if (Build.VERSION.SDK_INT >= 26) {
                com.google.android.gms.ads.internal.util.a_2.e(this.context, this.intent);
                LogManager.tag("TAG").log("Starting foreground service for TMDB: %s", this.tmdbId);
            } else {
                this.context.startService(this.intent);
                LogManager.tag("TAG").log("Starting background service for TMDB: %s", this.tmdbId);
            }
            // The processed broadcast goes out after either start path, using the fragment's
            // context.
            LocalBroadcasts.getInstance(paramLocalNotificationReceiver.fragment.requireContext()).send(new Intent("com.cyvovex.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
