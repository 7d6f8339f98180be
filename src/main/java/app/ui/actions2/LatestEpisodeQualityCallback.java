package app.ui.actions2;

/**
 * The quality lookup of one of the latest episodes on the carousel; holder is the item that asked.
 * Only StreamOptionClickListener2's other kind reads it, and no first-commit file makes one.
 */
public final class LatestEpisodeQualityCallback {
    public final EpisodeDownloader.PlaybackStarter holder;

    public LatestEpisodeQualityCallback(EpisodeDownloader.PlaybackStarter holder) {
        this.holder = holder;
    }
}
