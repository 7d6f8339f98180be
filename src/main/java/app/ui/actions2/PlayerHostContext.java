package app.ui.actions2;

/** The player sheet of a featured title's episode; holder is the item it was opened for. */
public class PlayerHostContext {
    public final EpisodeDownloader.PlaybackStarter holder;
    /** The item again, under the name PlayerLaunchListener2 reads. */
    public final EpisodeDownloader.PlaybackStarter callbackHolder;

    public PlayerHostContext(EpisodeDownloader.PlaybackStarter holder) {
        this.holder = callbackHolder = holder;
    }
}
