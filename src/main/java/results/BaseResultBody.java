package results;

/**
 * The server's reply to a request that only reports success (account deletion).
 * Callers read nothing from it beyond its arrival.
 */
public final class BaseResultBody {
}
