package playback;

/** A downloaded title as the home screen's downloads row holds it: its id in the downloads table. */
public final class PlaybackItem {
    public final int id;

    public PlaybackItem(int id) {
        this.id = id;
    }
}
