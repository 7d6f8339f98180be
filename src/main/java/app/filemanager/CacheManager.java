package app.filemanager;

import androidx.annotation.NonNull;

/**
 * Holds the cache settings and the disk cache that Services builds it with.
 */
public final class CacheManager {

    public final CacheConfig config;
    public final DiskCache diskCache;

    public CacheManager(@NonNull CacheConfig config, @NonNull DiskCache diskCache) {
        this.config = config;
        this.diskCache = diskCache;
    }
}
