package app.requests;

/** A download the user asks for: the user agent it is made with. */
public final class DownloadRequest {
    public String userAgent;
}
