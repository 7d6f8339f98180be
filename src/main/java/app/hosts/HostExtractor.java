package app.hosts;

/** Extracts stream links from video hosts. */
public final class HostExtractor {
}
