package b9;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel of the foreground service notification. Low importance, so it makes no
 * sound.
 */
public final class ForegroundChannelFactory {

    public static NotificationChannel a(String name) {
        return new NotificationChannel("foreground_notification", name, NotificationManager.IMPORTANCE_LOW);
    }
}
