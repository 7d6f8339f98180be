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
}
