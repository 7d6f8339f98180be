package app.filemanager;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Disk side of the CacheManager, tied to the app context it was made with.
 */
public final class DiskCache {

    public final Context context;

    public DiskCache(@NonNull Context context) {
        this.context = context;
    }
}
