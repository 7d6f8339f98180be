package com.cyvovex.ui.downloadmanager.service;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.documentfile.provider.DocumentFile;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.cyvovex.ui.downloadmanager.core.model.ChangeableParams;

import downloads.DownloadController;
import downloads.DownloadListener;
import downloads.DownloadRepository;
import notifications.DownloadNotifier;

/**
 * Runs the stored downloads: fetches each one's address into its folder, keeping its state and
 * bytes in the downloads database and in the notification area. Statuses follow the platform's
 * download codes: 190 pending, 192 running, 200 finished, 400 and above failed.
 */
public final class DownloadService extends Service implements DownloadListener {

    /** The preference that holds the folder picked for downloads. */
    public static final String KEY_FOLDER = "download_folder";

    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The folder downloads are saved in: the picked one, else the app's own downloads folder. */
    public static Uri folder(Context context) {
        String picked = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_FOLDER, null);
        return picked != null ? Uri.parse(picked)
                : Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
    }

    /** Stores url as a pending download named after title (when it has one) in the download folder and starts it. */
    public static DownloadInfo add(Context context, String url, String title) {
        return add(context, url, title, null, null);
    }

    /** The same, fetched with userAgent and checked against checksum once finished (the add-download dialog's). */
    public static DownloadInfo add(Context context, String url, String title, String userAgent, String checksum) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = path != null && path.contains(".") ? path.substring(path.lastIndexOf('.')) : ".mp4";
        // a title-less link keeps its own file name
        String name = (title == null ? String.valueOf(path) : title + extension).replaceAll("[\\\\/:*?\"<>|]", "_");
        DownloadInfo info = new DownloadInfo(folder(context), name);
        info.url = url;
        info.userAgent = userAgent;
        info.checksum = checksum;
        info.statusCode = 190;
        // stored off the main thread; the service's run waits behind it on the same executor. A
        // name another entry already uses in the folder gets a number ("Title (2).mp4"), so that
        // each entry keeps its own file.
        executor.execute(() -> {
            DownloadRepository repository = repository(context);
            List<DownloadInfo> all = repository.database.downloadDao().getAllInfo();
            int dot = name.lastIndexOf('.');
            for (int n = 2; taken(all, info); n++) {
                info.fileName = dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot);
            }
            repository.saveDownload(info, false, true);
        });
        context.startService(new Intent(context, DownloadService.class).putExtra("download_id", info.id));
        return info;
    }

    /** Whether another stored entry has info's file name in info's folder. */
    static boolean taken(List<DownloadInfo> all, DownloadInfo info) {
        for (DownloadInfo other : all) {
            if (!other.id.equals(info.id) && other.dirPath.equals(info.dirPath) && other.fileName.equals(info.fileName)) {
                return true;
            }
        }
        return false;
    }

    static DownloadRepository repository(Context context) {
        return new DownloadRepository(context.getApplicationContext(), AppDatabase.getInstance(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadController.get(this).listeners.add(this);
    }

    @Override
    public void onDestroy() {
        DownloadController.get(this).listeners.remove(this);
        super.onDestroy();
    }

    /** No download runs any more: the service stops. */
    @Override
    public void onAllFinished() {
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UUID id = intent == null ? null : (UUID) intent.getSerializableExtra("download_id");
        if (id != null) {
            Context context = getApplicationContext();
            if ("com.cyvovex.ui.downloadmanager.service.ACTION_CHANGE_PARAMS".equals(intent.getAction())) {
                Uri dir = ((ChangeableParams) intent.getParcelableExtra("params")).f;
                executor.execute(() -> move(context, id, dir));
            } else {
                DownloadController.get(context).activeDownloads.add(id);
                executor.execute(() -> run(context, id));
            }
        }
        return START_NOT_STICKY;
    }

    /** Moves a stored download's file into dir (the folder of ChangeableParams) and keeps its new place. */
    static void move(Context context, UUID id, Uri dir) {
        DownloadRepository repository = repository(context);
        DownloadInfo info = repository.getDownload(id);
        if (info == null || dir.equals(info.dirPath)) {
            return;
        }
        try {
            Uri from = repository.fetcher.getFileUri(info.dirPath, info.fileName);
            info.dirPath = dir;
            List<DownloadInfo> all = repository.database.downloadDao().getAllInfo();
            String name = info.fileName;
            int dot = name.lastIndexOf('.');
            for (int n = 2; taken(all, info); n++) {
                info.fileName = dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot);
            }
            try (InputStream in = context.getContentResolver().openInputStream(from);
                 OutputStream out = open(context, createFile(context, info))) {
                in.transferTo(out);
            }
            repository.fetcher.fsResolver.resolveFs(from).delete(from);
            repository.saveDownload(info, true, false);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /** Fetches the download's address into its file, noting the progress as it goes. */
    static void run(Context context, UUID id) {
        DownloadRepository repository = repository(context);
        DownloadInfo info = repository.getDownload(id);
        if (info == null) {
            DownloadController.get(context).activeDownloads.remove(id);
            return;
        }
        DownloadNotifier notifier = DownloadNotifier.get(context);
        DownloadController controller = DownloadController.get(context);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            if (connection.getResponseCode() >= 400) {
                info.statusCode = connection.getResponseCode();
            } else {
                info.statusCode = 192;
                info.totalBytes = connection.getContentLengthLong();
                info.currentBytes = 0;
                repository.saveDownload(info, true, false);
                controller.onStatusChanged(id);
                try (InputStream in = connection.getInputStream();
                     OutputStream out = open(context, createFile(context, info))) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        info.currentBytes += n;
                        repository.saveDownload(info, true, false);
                        notifier.showProgress(info);
                    }
                }
                info.statusCode = 200;
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
            info.statusCode = 495;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        controller.activeDownloads.remove(id);
        repository.saveDownload(info, true, false);
        controller.onStatusChanged(id);
        notifier.showFinished(info);
    }

    /** Writes a plain file by its path, a document through its provider. */
    static OutputStream open(Context context, Uri file) throws java.io.IOException {
        return ContentResolver.SCHEME_FILE.equals(file.getScheme())
                ? new java.io.FileOutputStream(file.getPath()) : context.getContentResolver().openOutputStream(file);
    }

    /** Makes the download's file in its folder: a document in a picked tree, or a plain file. */
    static Uri createFile(Context context, DownloadInfo info) throws java.io.IOException {
        if (ContentResolver.SCHEME_CONTENT.equals(info.dirPath.getScheme())) {
            DocumentFile tree = DocumentFile.fromTreeUri(context, info.dirPath);
            DocumentFile file = tree == null ? null : tree.createFile("application/octet-stream", info.fileName);
            if (file == null) {
                throw new java.io.FileNotFoundException(info.dirPath.toString());
            }
            return file.getUri();
        }
        File dir = new File(info.dirPath.getPath());
        dir.mkdirs();
        File file = new File(dir, info.fileName);
        file.createNewFile();
        return Uri.fromFile(file);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
