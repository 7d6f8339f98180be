/*
 * Reacts to a Boolean result for a notification. When the result is false, it starts the service
 * described by the stored intent and then broadcasts that the notification was processed. When the
 * result is true, it does nothing. On API 26 and later, the service is started as a foreground
 * service, which must then call startForeground within a short time. Older versions use plain
 * startService.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class NotificationConsumer implements Consumer {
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
        // Unboxing in the check below means a null result would throw NullPointerException.
        Boolean paramBoolean = (Boolean) paramObject;
        LocalNotificationReceiver paramLocalNotificationReceiver = this.receiver;
        paramLocalNotificationReceiver.getClass();
        if (!paramBoolean) {
            // 26 is Android O, from which apps in the background may not start ordinary services.
            if (Build.VERSION.SDK_INT >= 26) {
                androidx.core.content.ContextCompat.startForegroundService(this.context, this.intent);
                Timber.tag("TAG").d("Starting foreground service for TMDB: %s", this.tmdbId);
            } else {
                this.context.startService(this.intent);
                Timber.tag("TAG").d("Starting background service for TMDB: %s", this.tmdbId);
            }
            // The processed broadcast goes out after either start path, using the fragment's
            // context, under the action the home screen's ReloadReceiver listens for.
            LocalBroadcastManager.getInstance(paramLocalNotificationReceiver.fragment.requireContext()).sendBroadcast(new Intent("com.example.streamapp.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
