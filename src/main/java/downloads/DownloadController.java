package downloads;

import android.content.Context;

import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;
import com.google.android.exoplayer2.analytics.DownloadInfoErrorConsumer;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.externalplayer.DownloadCompletionHandler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.PlayerSettings;

/**
 * The download manager's controller, one per process: the downloads running now, the listeners told
 * once none is, and each download's status updates, read back from the database and handed to
 * DownloadCompletionHandler (a failed read goes to DownloadInfoErrorConsumer).
 */
public final class DownloadController {
    static volatile DownloadController instance;

    public final Context context;
    public final PlayerSettings settings;
    public final DownloadRepository storage;
    public final Set<UUID> activeDownloads = ConcurrentHashMap.newKeySet();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    DownloadController(Context context) {
        this.context = context.getApplicationContext();
        this.settings = new PlayerSettings(this.context);
        this.storage = new DownloadRepository(this.context, AppDatabase.getInstance(this.context));
    }

    /** The Application's controller, made on the first call. */
    public static DownloadController get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (DownloadController.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new DownloadController(context);
                }
            }
        }
        return instance;
    }

    /** The download's status was saved: its stored state goes to DownloadCompletionHandler. */
    public void onStatusChanged(UUID id) {
        Single.fromCallable(() -> storage.getDownload(id)).subscribeOn(Schedulers.io())
                .subscribe(new DownloadCompletionHandler(this, id), new DownloadInfoErrorConsumer(this, id), disposables);
    }

    // Member read by an info request's error path (app.ui.listeners2.EpisodeCallbackHolder).

    /** The info requests still pending, by request id. */
    public final java.util.Map<UUID, Object> infoRequests = new ConcurrentHashMap<>();
}
