package playback;

/**
 * The home screen's playback helper, handed to it by the graph.
 */
public final class PlaybackHelper {
}
