package app.ui.actions2;

/** A featured item's web ad before play (WebViewAdTimer): holder is the item that plays once the countdown ends. */
public final class WebViewAdLauncher {
    public final EpisodeDownloader.ViewHolder holder;

    public WebViewAdLauncher(EpisodeDownloader.ViewHolder holder) {
        this.holder = holder;
    }
}
