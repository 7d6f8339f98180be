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
        /** The carousel under the name the featured row's listeners read (the FeaturedCallbackHolder's manager). */
        public final EpisodeDownloader manager;

        public PlaybackStarter(EpisodeDownloader downloader) {
            this.downloader = host = outer = this$0 = episodeDownloader = manager = downloader;
        }

        // Member used by app.playback2.QualityPickListener (mode 2, the Web Video Cast row of an item's quality choice).

        /**
         * The item whose quality choice the row belongs to, told the qualities of its link: the same host as
         * app.ui.actions2.PlayerHostContext (the rows of its player sheet read it under either name).
         */
        public abstract static class PlayerHostContext extends app.ui.actions2.PlayerHostContext implements downloader.Downloader.EpisodeTarget {
            public final PlaybackStarter starter;

            public PlayerHostContext(PlaybackStarter starter) {
                super(starter);
                this.starter = starter;
            }
        }

        // Member used by app.paymentsheet.ClickHandler (a click on the item presses its play button).

        /** The item's views (also under the name FavoriteStatusObserver reads). */
        public app.binding.FeaturedItemBinding binding;
        public app.binding.FeaturedItemBinding holder;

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

            /** A featured serie's server being resolved (StreamChoiceListener): the cast session, the serie and the video's place. */
            public com.google.android.gms.cast.framework.CastSession castSession;
            public com.cyvovex.data.local.entity.Media media;
            public int index;

            public EpisodeDownloadListener(PlaybackStarter starter, com.google.android.gms.cast.framework.CastSession castSession,
                                           com.cyvovex.data.local.entity.Media media, int index) {
                this(starter);
                this.castSession = castSession;
                this.media = media;
                this.index = index;
            }

            /**
             * A featured serie's server: its qualities are offered (PlaybackChoiceListener), a single one is
             * taken at once. Otherwise the first link found plays in the app's player.
             */
            @Override
            public void onQualitiesLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality) {
                if (media != null) {
                    PlaybackChoiceListener choice = new PlaybackChoiceListener(this, castSession, media, qualities, index);
                    if (!multiQuality) {
                        choice.onClick(null, 0);
                        return;
                    }
                    CharSequence[] labels = new CharSequence[qualities.size()];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = qualities.get(i).label;
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(capturedStarter.downloader.context, com.cyvovex.R.style.MyAlertDialogTheme)
                            .setTitle(com.cyvovex.R.string.select_qualities).setItems(labels, choice).show();
                    return;
                }
                android.content.Context context = capturedStarter.downloader.context;
                context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                        .putExtra("link", qualities.get(0).url));
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(capturedStarter.downloader.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        // Member used by app.ui.actions2.PlaybackChoiceListener (a quality picked while a cast device is connected).

        /** Queues the quality's link on the cast device, titled with the episode's name over the title's. */
        public void castEpisode(episodes.Episode episode, com.google.android.gms.cast.framework.CastSession session, String url,
                com.cyvovex.data.local.entity.Media media) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient client = session.getRemoteMediaClient();
            if (client != null) {
                com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
                metadata.putString("com.google.android.gms.cast.metadata.TITLE", episode.getName());
                metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", media.getName());
                client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(
                        new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build()).setAutoplay(true).build()}, 0, 0, null);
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

        /**
         * The item's my-list change (MediaActionRunnable saves the title); starter is the item. The
         * featured row's my-list button (app.player.ActionClickListener) also names the item val$c
         * and its title val$b.
         */
        public static final class MediaSaveCallback {
            public final PlaybackStarter starter;
            public final PlaybackStarter val$c;
            public final com.cyvovex.data.model.featureds.Featured val$b;

            public MediaSaveCallback(PlaybackStarter starter) {
                this(starter, null);
            }

            public MediaSaveCallback(PlaybackStarter starter, com.cyvovex.data.model.featureds.Featured featured) {
                this.starter = val$c = starter;
                this.val$b = featured;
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

        // Members used by the featured items' rewarded ads (RewardAdClickListener and its networks' listeners).

        /** The index the ads' start callback reads (AdsInitCallback). */
        public static int sharedIndex;

        /** Plays the featured movie in the app's player. */
        public void playMovie(com.cyvovex.data.local.entity.Media media) {
            app.core.AppUtils.openMedia(downloader.context, media, downloader.settingsManager, "movie");
        }

        /**
         * Plays the featured serie's first episode in the app's player; with the server dialog on, its
         * first episode's servers are offered first (StreamChoiceListener).
         */
        public void playSerie(com.cyvovex.data.local.entity.Media media) {
            if (downloader.settingsManager.getSettings().getServerDialogSelection() == 1) {
                java.util.List<episodes.EpisodeItem> videos = ((app.data.season.MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0).getVideos();
                CharSequence[] names = new CharSequence[videos.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = videos.get(i).getServer();
                }
                new androidx.appcompat.app.AlertDialog.Builder(downloader.context, com.cyvovex.R.style.MyAlertDialogTheme)
                        .setTitle(com.cyvovex.R.string.select_server)
                        .setItems(names, new StreamChoiceListener(this, media, com.facebook.appevents.CastSessionLookup.c(downloader.context))).show();
                return;
            }
            app.core.AppUtils.openMedia(downloader.context, media, downloader.settingsManager, "serie");
        }

        /** Plays the featured anime's first episode in the app's player. */
        public void playAnime(com.cyvovex.data.local.entity.Media media) {
            app.core.AppUtils.openMedia(downloader.context, media, downloader.settingsManager, "anime");
        }

        /** Plays the featured live stream's link in the app's player. */
        public void playStreaming(com.cyvovex.data.local.entity.Media media) {
            app.core.AppUtils.startStreaming(downloader.context, media.getLink(), media, downloader.settingsManager);
        }

        /** The ad's reward was granted: the title plays as its type says (movie, serie, anime or streaming). */
        public void afterReward(com.cyvovex.data.local.entity.Media media, String type) {
            switch (type) {
                case "serie" -> playSerie(media);
                case "anime" -> playAnime(media);
                case "streaming" -> playStreaming(media);
                default -> playMovie(media);
            }
        }

        /** Loads the carousel's next AdMob rewarded ad (after one was dismissed). */
        public void loadAd() {
            com.google.android.gms.ads.rewarded.RewardedAd.load(downloader.context, downloader.settingsManager.getSettings().getAdmobRewardedUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            downloader.admobRewardedAd = ad;
                        }
                    });
        }

        // Members used by the featured serie's play path (PlayMediaObserver, AdCountdownTimer).

        /** Plays the featured serie's first episode in the app's player. */
        public void startMedia(com.cyvovex.data.local.entity.Media media) {
            playSerie(media);
        }

        /** The same as startPlayback, for the featured anime (MediaObserver). */
        public static void open(com.cyvovex.data.local.entity.Media media, String type, PlaybackStarter starter) {
            startPlayback(media, type, starter);
        }

        /** Plays the featured serie once its web ad was shown (AdCountdownTimer). */
        public void launchPlayer(com.cyvovex.data.local.entity.Media media) {
            playSerie(media);
        }

        /**
         * An unpaid user first subscribes or watches the settings' rewarded ad: the subscribe
         * dialog's watch-ads button shows it (RewardAdClickListener plays the title once granted).
         */
        public static void startPlayback(com.cyvovex.data.local.entity.Media media, String type, PlaybackStarter starter) {
            android.app.Dialog dialog = new android.app.Dialog(starter.downloader.context);
            dialog.setContentView(com.cyvovex.R.layout.dialog_subscribe);
            dialog.findViewById(com.cyvovex.R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(dialog, media, type, starter));
            dialog.findViewById(com.cyvovex.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        // Members used by StreamChoiceListener and StreamOptionClickListener (a featured title's server or quality picked while a cast device is connected).

        /** Queues the link on the cast device, titled with the episode's name over the title's. */
        public void startCasting(episodes.Episode episode, com.google.android.gms.cast.framework.CastSession session, String url,
                                 com.cyvovex.data.local.entity.Media media) {
            castEpisode(episode, session, url, media);
        }

        /** The same, for the season's first episode. */
        public void startCast(app.model.series.Season season, com.google.android.gms.cast.framework.CastSession session, String url,
                              com.cyvovex.data.local.entity.Media media) {
            castEpisode(season.getEpisodes().get(0), session, url, media);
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

        /**
         * The item's play button: with "watch ads to play" on, an unpaid user first watches a
         * rewarded ad of the settings' network (RewardAdClickListener plays the title once it is
         * granted); with the web ads on, it first shows the settings' ad page for ten seconds
         * (WebViewAdTimer); otherwise the title plays at once.
         */
        public void onPlay(com.cyvovex.data.local.entity.Media media) {
            String type = media.getType() == null ? "movie" : media.getType();
            if ("anime".equals(type)) {
                // An anime plays from its details (its seasons), as MediaObserver decides.
                downloader.repository.apiService.getMedia(media.getId(), type).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaObserver(this));
            } else if ("serie".equals(type)) {
                // A serie plays from its details (its seasons), as PlayMediaObserver decides.
                downloader.repository.apiService.getMedia(media.getId(), type).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PlayMediaObserver(this));
            } else if (downloader.settingsManager.getSettings().getWatchAdsToPlay() == 1 && androidx.activity.b_2.c(downloader.authManager) != 1) {
                startPlayback(media, type, this);
            } else if (downloader.settingsManager.getSettings().getWebViewAdsEnabled() == 1 && androidx.activity.b_2.c(downloader.authManager) != 1) {
                android.app.Dialog dialog = new android.app.Dialog(downloader.context);
                dialog.setContentView(com.cyvovex.R.layout.episode_webview);
                dialog.setCancelable(false);
                this$0.timer = new WebViewAdTimer(new WebViewAdLauncher(this), dialog, media).start();
                dialog.show();
            } else {
                afterReward(media, type);
            }
        }

        /** Plays the featured title after its web ad (WebViewAdTimer), as its type says. */
        public void playMedia(com.cyvovex.data.local.entity.Media media) {
            afterReward(media, media.getType() == null ? "movie" : media.getType());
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

    // Members used by the featured items' rewarded ads (RewardAdClickListener and its networks' listeners).

    /** The rewarded ads of the networks, kept while their listeners wait; homeCallback is the home screen. */
    public com.applovin.mediation.ads.MaxRewardedAd applovinRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public app.home.HomeFragment2 homeCallback;

    /** Whether the web ad's page was loaded; timer is its running countdown (WebViewAdTimer). */
    public boolean adShown;
    public android.os.CountDownTimer timer;

    // authManager (above): the signed-in user, whose subscription skips the ads.

    /**
     * Loads the rewarded ad of the settings' network that the items' watch-ads button shows at
     * once (AppLovin, Wortise, AdMob; Appodeal is started); the other networks load theirs on the click.
     */
    public void prepareAds() {
        settings.Settings config = settingsManager.getSettings();
        String network = config.getAdNetwork();
        if (context.getString(com.cyvovex.R.string.applovin).equals(network)) {
            applovinRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(config.getAppLovinRewardedId(), (android.app.Activity) context);
            applovinRewardedAd.loadAd();
        } else if (context.getString(com.cyvovex.R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, config.getWortiseRewardedId());
            wortiseRewardedAd.loadAd();
        } else if (context.getString(com.cyvovex.R.string.admob).equals(network)) {
            new PlaybackStarter(this).loadAd();
        } else if (context.getString(com.cyvovex.R.string.appodeal).equals(network)) {
            com.appodeal.ads.Appodeal.initialize(context, config.getAppodealAppKey(), com.appodeal.ads.Appodeal.REWARDED_VIDEO, new AdsInitCallback());
        }
    }

    // Members read by the featured row's player sheet (PlayerLaunchListener2; the carousel is the
    // FeaturedCertificationsManager the first commit's files also name, and an item its FeaturedCallbackHolder).

    /** The featured title's certification; the model the player was last started with. */
    public String certification;
    public model.MediaItemInfo mediaItemInfo;

    // Members used by the featured serie's play path (PlayMediaObserver, AdCountdownTimer).

    /** The signed-in account: its premium flag (authState), read again as a paying user's title plays (adManager). */
    public managers.AuthManager authState;
    public managers.AuthManager adManager;

    /** The web ad's running countdown before the serie plays, and whether its page was loaded. */
    public android.os.CountDownTimer countDownTimer;
    public boolean webViewLoaded;

    // Members used by the featured anime's play path (MediaObserver): the signed-in account and the app's preferences.

    public managers.AuthManager userSession;
    public managers.AuthManager activity;
    public android.content.SharedPreferences prefs;

    // Members used by the featured row's my-list button (app.player.ActionClickListener) and its status (FavoriteStatusObserver).

    /** The server's settings (sync mode) and the signed-in account (its access token). */
    public java.util.function.Supplier<settings.Settings> configHolder;
    public java.util.function.Supplier<managers.AuthManager> authHolder;

    /** The local favourite animes, used without a synced account; pendingAnime is the one being added or removed. */
    public LocalAnimes animeRepositoryHolder;
    public com.cyvovex.data.local.entity.Animes pendingAnime;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** The server's favourites; favorite is whether the last title checked is on the user's list. */
    public paging.FavoriteRepository favoriteRepository;
    public boolean favorite;

    /** The local list of favourite animes (its dao), under the names the my-list button reads. */
    public static final class LocalAnimes {
        public final LocalAnimes repository = this;
        public final app.data.local.dao.AnimesDao animeDao;

        public LocalAnimes(app.data.local.dao.AnimesDao animeDao) {
            this.animeDao = animeDao;
        }

        /** Whether the anime of that id is on the list. */
        public boolean isFavorite(int id) {
            return animeDao.isFavorite(String.valueOf(id));
        }
    }

    // Members used by StreamChoiceListener (a featured serie's server picked), StreamOptionClickListener and PlayerLaunchListener.

    /** The last genre of the title that plays (StreamChoiceListener); the model the player was last started with, under its launchers' names. */
    public String genreName;
    public model.MediaItemInfo mediaItem;
    public model.MediaItemInfo mediaKey;

    /** The texts StreamOptionClickListener and PlayerLaunchListener hand the player in the genre's place (no first-commit line sets them). */
    public String baseUrl;
    public String mediaSource;

    /** Resolves a server's video host link into its qualities; the app's settings under the name StreamOptionClickListener reads. */
    public downloader.Downloader downloader;
    public settings.AppSettings settingsProvider;
}
