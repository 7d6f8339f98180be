package app.externalplayer;

/**
 * A row of the downloads list. Through its view holder it reaches the list's adapter, whose
 * User-Agent the outside players are handed with a saved download.
 */
public final class DownloadHolder {
    public final ViewHolder viewHolder;

    public DownloadHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /** The row's view holder, belonging to the downloads adapter. */
    public static final class ViewHolder {
        public final Adapter adapter;

        public ViewHolder(Adapter adapter) {
            this.adapter = adapter;
        }
    }

    /** The downloads list's adapter; userAgent is the header value its players send. */
    public static final class Adapter {
        public final String userAgent;

        public Adapter(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
