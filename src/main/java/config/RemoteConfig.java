package config;

/**
 * The remote configuration the server sends for the given parameters.
 * Callers read nothing from it beyond its arrival.
 */
public final class RemoteConfig {
}
