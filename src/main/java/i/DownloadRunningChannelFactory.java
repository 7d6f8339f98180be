package i;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel of running downloads. Minimum importance: the progress shows only in the
 * shade.
 */
public final class DownloadRunningChannelFactory {

    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel("download_running", name, NotificationManager.IMPORTANCE_MIN);
    }
}
