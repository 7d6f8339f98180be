package app.filemanager;

/**
 * Settings handed to a CacheManager. NoOpCacheConfig is the one kind the app makes, and it has none.
 */
public interface CacheConfig {
}
