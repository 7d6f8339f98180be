package app.downloads;

/** The add-download screen's list of requests; listener hears its rows' actions. */
public class DownloadListView {
    /** Hears the list's row actions (its one form is com.applovin.impl.sdk.ad.ErrorLoggingConsumer, holding the controller). */
    public interface Listener {
    }

    public Listener listener;
}
