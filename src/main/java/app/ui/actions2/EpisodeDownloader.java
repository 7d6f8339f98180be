package app.ui.actions2;

/**
 * The home screen's carousel controller (HomeFragment2.carouselController). The playback parts
 * other screens reach through it (ItemHolder, PlaybackStarter's playback members) come with those screens.
 */
public final class EpisodeDownloader {

    public EpisodeDownloader() {
    }

    /** The screen the carousel is shown on; its items start their screens from it. */
    public android.content.Context context;

    /** The home screen's model; a featured serie's details are loaded through it. */
    public com.cyvovex.ui.viewmodels.HomeViewModel viewModel;

    /** An item of the carousel that plays or opens its title; downloader is the carousel. */
    public static class PlaybackStarter {
        public final EpisodeDownloader downloader;

        public PlaybackStarter(EpisodeDownloader downloader) {
            this.downloader = downloader;
        }
    }

    /** A featured item of the carousel (ActionClickListener2 code 5); adapter is the carousel. */
    public static final class ViewHolder extends PlaybackStarter {
        public final EpisodeDownloader adapter;

        public ViewHolder(EpisodeDownloader adapter) {
            super(adapter);
            this.adapter = adapter;
        }
    }
}
