/*
 * Lazily creates process-wide singletons for the cache manager and the network helper, with
 * creation guarded by the class lock.
 */
package app.filemanager;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Services {
    public static CacheManager cacheManager;
    public static NetworkHelper networkHelper;

    /**
     * Only the first caller's Context is kept; later calls ignore their argument and return the
     * same instance.
     */
    public static synchronized CacheManager getCacheManager(@NonNull Context ctx) {
        if (cacheManager == null) {
            cacheManager = new CacheManager(new NoOpCacheConfig(), new DiskCache(ctx));
        }
        return cacheManager;
    }

    public static synchronized NetworkHelper getNetworkHelper(@NonNull Context ctx) {
        if (networkHelper == null) {
            networkHelper = new NetworkHelper(ctx);
        }
        return networkHelper;
    }
}
