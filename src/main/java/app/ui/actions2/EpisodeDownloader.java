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
        /** The carousel again, under the name PlayerLaunchClickListener's download row reads. */
        public final EpisodeDownloader host;

        public PlaybackStarter(EpisodeDownloader downloader) {
            this.downloader = host = outer = this$0 = episodeDownloader = downloader;
        }

        // Member used by app.playback2.QualityPickListener (mode 2, the Web Video Cast row of an item's quality choice).

        /** The item whose quality choice the row belongs to. */
        public static class PlayerHostContext {
            public PlaybackStarter starter;
        }

        // Member used by app.paymentsheet.ClickHandler (a click on the item presses its play button).

        /** The item's views. */
        public ItemViews binding;

        /** The views of an item: its play button. */
        public static final class ItemViews {
            public android.view.View playButton;
        }

        // Member used by app.listeners.ReportDialogClickListener (the download quality choice).

        /** The answer to an item's quality lookup; capturedStarter is the item that asked. */
        public static final class EpisodeDownloadListener implements downloader.Downloader.EpisodeTarget {
            public final PlaybackStarter capturedStarter;

            public EpisodeDownloadListener(PlaybackStarter capturedStarter) {
                this.capturedStarter = val$d = starter = capturedStarter;
            }

            /** The item again, under the names the player sheet's rows read. */
            public final PlaybackStarter val$d;
            public final PlaybackStarter starter;

            /** Plays the first link found in the app's player. */
            @Override
            public void onQualitiesLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality) {
                android.content.Context context = capturedStarter.downloader.context;
                context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                        .putExtra("link", qualities.get(0).url));
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(capturedStarter.downloader.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        // Member used by app.playback2.StreamPlayerClickListener (the download quality choice's player row).

        /** Opens the player on the title's episode with the chosen link. */
        public static void openEpisodeLink(PlaybackStarter starter, String url, episodes.Episode episode,
                                           com.cyvovex.data.local.entity.Media media, episodes.EpisodeItem item) {
            android.content.Context context = starter.downloader.context;
            context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", media)
                    .putExtra("title", episode.getName())
                    .putExtra("link", url));
        }

        // Members used by the player sheets of app.ui.actions2 (CastSource*, LocalSource*,
        // DialogMediaClickListener, PlayMediaClickListener, Stream*ClickListener, PlayerStreamClickListener).

        /** The carousel again, under the names the sheets read. */
        public final EpisodeDownloader outer;
        public final EpisodeDownloader this$0;

        /** Plays the chosen link of the title's episode in the app's player. */
        public static void playEpisodeStream(PlaybackStarter starter, String url, episodes.Episode episode,
                                             com.cyvovex.data.local.entity.Media media, episodes.EpisodeItem item) {
            openEpisodeLink(starter, url, episode, media, item);
        }

        // Members used by PlaybackObserver (a featured title's stream, loaded by MultiActionClickListener).

        /** The carousel again, under the name PlaybackObserver reads. */
        public EpisodeDownloader episodeDownloader;

        /** Plays the title in the app's player. */
        public void playMedia(com.cyvovex.data.local.entity.Media media) {
            app.core.AppUtils.openMedia(downloader.context, media, downloader.settingsManager, "streaming");
        }

        /**
         * Plays the title after the rewarded ad of the given kind; the ad networks' stand-ins finish
         * at once with the reward granted, so the title plays.
         */
        public static void loadStreamingAd(com.cyvovex.data.local.entity.Media media, String type, PlaybackStarter starter) {
            starter.playMedia(media);
        }

        /** The item's my-list change (MediaActionRunnable saves the title); starter is the item. */
        public static final class MediaSaveCallback {
            public final PlaybackStarter starter;

            public MediaSaveCallback(PlaybackStarter starter) {
                this.starter = starter;
            }
        }

        /** The server list of an item; starter is the item. */
        public static final class ServerListHolder {
            public final PlaybackStarter starter;

            public ServerListHolder(PlaybackStarter starter) {
                this.starter = starter;
            }
        }

        // Member used by EpisodeChoiceClickListener (a quality of the featured anime picked).

        /** The item a quality choice was made for. */
        public static final class Launcher {
            public final PlaybackStarter host;

            public Launcher(PlaybackStarter host) {
                this.host = host;
            }
        }
    }

    /** A featured item of the carousel (ActionClickListener2 code 5); adapter is the carousel. */
    public static final class ViewHolder extends PlaybackStarter {
        public final EpisodeDownloader adapter;

        /** The carousel again, under the name ExternalPlayerClickListener's episode kind reads. */
        public final EpisodeDownloader this$0;

        public ViewHolder(EpisodeDownloader adapter) {
            super(adapter);
            this.adapter = this$0 = adapter;
        }

        /** The answer to the item's download quality lookup; this$1 is the item (ExternalPlayerClickListener). */
        public static final class QualityCallback {
            public final ViewHolder this$1;

            public QualityCallback(ViewHolder item) {
                this$1 = item;
            }
        }
    }

    // Member used by app.listeners.ReportDialogClickListener (the download quality choice).

    /** The app's settings, read by the items that play or download a title. */
    public settings.AppSettings settingsManager;

    // Members used by the player sheets of app.ui.actions2: the app's settings under the names they read.

    public settings.AppSettings settings;
    public settings.AppSettings userState;
    public settings.AppSettings appSettings;

    // Members used by PlaybackObserver and MultiActionClickListener (a featured title's stream).

    /** The app's preferences ("wifi_check"), the signed-in account, and the server's API. */
    public android.content.SharedPreferences preferences;
    public managers.AuthManager authManager;
    public managers.AuthManager playbackTracker;
    public paging.AnimeRepositoryHolder repository;

    /** The app's local data; its dao keeps the user's list (MediaActionRunnable). */
    public paging.AnimeRepositoryHolder downloadRepository;

    // Members used by the player launchers (PlayerLaunchClickListener, EpisodeChoiceClickListener).

    /** The server and provider names of the item that plays, and the model the player was last started with. */
    public String key;
    public String currentProvider;
    public model.MediaItemInfo mediaInfo;
}
