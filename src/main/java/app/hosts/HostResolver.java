package app.hosts;

/** Resolves video host pages to their streams. */
public final class HostResolver {
}
