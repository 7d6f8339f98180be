package app.downloads;

/** The settings new download requests are made with: the user agent. */
public final class RequestSettings {
    public String userAgent;
}
