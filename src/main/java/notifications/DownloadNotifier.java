package notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import downloads.DownloadRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Shows the state of the downloads in the notification area. One instance per process, made by
 * the Application when the settings turn downloads on.
 */
public final class DownloadNotifier {
    public static volatile DownloadNotifier instance;

    static final int DOWNLOADS_NOTIFICATION_ID = 1;

    public final Context context;
    public final NotificationManager notificationManager;
    public final DownloadRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = new DownloadRepository(this.context, AppDatabase.getInstance(this.context));
    }

    /** The process's notifier, made on the first call when the Application made none. */
    public static DownloadNotifier get(Context context) {
        if (instance == null) {
            synchronized (DownloadNotifier.class) {
                if (instance == null) {
                    instance = new DownloadNotifier(context);
                }
            }
        }
        return instance;
    }

    /** The running download's progress, in the running downloads' channel, one notification per download. */
    public final void showProgress(DownloadInfo info) {
        int percent = info.totalBytes > 0 ? (int) (info.currentBytes * 100 / info.totalBytes) : 0;
        notificationManager.notify(info.id.hashCode(), new NotificationCompat.Builder(context, "download_running")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.fileName)
                .setProgress(100, percent, info.totalBytes <= 0)
                .setOngoing(true)
                .build());
    }

    /** Replaces the download's progress with its outcome, in the finished channel. */
    public final void showFinished(DownloadInfo info) {
        notificationManager.notify(info.id.hashCode(), new NotificationCompat.Builder(context, "finished")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(info.fileName)
                .setContentText(context.getString(info.statusCode == 200 ? R.string.finished : R.string.download_failed))
                .setAutoCancel(true)
                .build());
    }

    /** Shows how many downloads are stored, or removes the notification when there are none. */
    public final void onDownloadsChanged(List<DownloadInfo> downloads) {
        if (downloads.isEmpty()) {
            notificationManager.cancel(DOWNLOADS_NOTIFICATION_ID);
            return;
        }
        notificationManager.notify(DOWNLOADS_NOTIFICATION_ID, new NotificationCompat.Builder(context, "download_running")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.download_running))
                .setContentText(String.valueOf(downloads.size()))
                .build());
    }

    /** A download waiting for the network or to retry: its notification says so, in the running downloads' channel. */
    public static void showWaitingNotification(Context context, DownloadInfo info) {
        DownloadNotifier notifier = get(context);
        notifier.notificationManager.notify(info.id.hashCode(), new NotificationCompat.Builder(notifier.context, "download_running")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.fileName)
                .setContentText(notifier.context.getString(R.string.download_waiting))
                .build());
    }
}
