package playback;

/**
 * Playback data shared by the screens. Its ScreenStateCompanion is the type of the home screen's
 * shared state that the home screen's listeners read.
 */
public final class PlaybackData {

    /** The home screen's shared state (HomeFragment2.screenState). */
    public static final class ScreenStateCompanion {
    }
}
