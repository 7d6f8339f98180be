/*
 * A CacheConfig with no members of its own; Services passes it when building the shared
 * CacheManager.
 */
package app.filemanager;

public final class NoOpCacheConfig implements CacheConfig {
}
