package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the first given address into the file at path off the main thread, then hands the
 * file to the listener on the main thread. A failed download tells the listener nothing.
 */
public final class FileDownloadTask {
    /** Told of the downloaded file. */
    public interface Listener {
        void onDownloaded(File file) throws Exception;
    }

    public final String path;
    public final Listener listener;

    public FileDownloadTask(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    public void execute(String... urls) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            File file = new File(path);
            try (InputStream in = new java.net.URL(urls[0]).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    listener.onDownloaded(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
        executor.shutdown();
    }
}
