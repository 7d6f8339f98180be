package app.filemanager;

import android.content.Context;
import android.util.LruCache;

import app.documents.CachedDocument;

/** The one storage helper of the process, with the cache of documents looked up by uri. */
public final class StorageManager {
    public static final LruCache<String, CachedDocument> documentCache = new LruCache<>(100);
    static volatile StorageManager instance;

    public final Context context;

    StorageManager(Context context) {
        this.context = context;
    }

    public static StorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager(context.getApplicationContext());
        }
        return instance;
    }
}
