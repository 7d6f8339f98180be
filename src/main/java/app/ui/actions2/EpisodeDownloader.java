package app.ui.actions2;

/**
 * The home screen's carousel controller (HomeFragment2.carouselController). The playback parts
 * other screens reach through it (PlaybackStarter, ItemHolder) come with those screens.
 */
public final class EpisodeDownloader {

    public EpisodeDownloader() {
    }
}
