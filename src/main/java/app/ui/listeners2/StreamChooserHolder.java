package app.ui.listeners2;

import downloader.Downloader;

/**
 * The series screen's receiver of extracted links (StreamSourceListener's mode 0); what it does
 * with them is left to the screen that makes it. It reaches the screen through castHelper.
 */
public abstract class StreamChooserHolder implements Downloader.EpisodeTarget {
    public final CastSessionHelper castHelper;
    /** The same helper as castHelper, under the name the history play's listener reads. */
    public final CastSessionHelper callback;

    protected StreamChooserHolder(CastSessionHelper castHelper) {
        this.castHelper = castHelper;
        this.callback = castHelper;
    }
}
