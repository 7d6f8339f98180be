package com.cyvovex.ui.player.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.media.Resume;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntConsumer;

import app.data.season.MediaGroup;
import app.ads.AdPlaybackHandler;
import app.ads.FacebookAdShowListener;
import app.ads.MediaAdHandler;
import app.ads.MediaAdmobLoadCallback;
import app.ads.QualityChoiceListener2;
import app.ads.UnityAdLoadListener;
import app.ads.StreamDialog;
import app.ads.UnityAdsLoadListener2;
import app.ads.VungleLoadListener;
import app.controller.PlayerControllerView;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import app.player.AppLovinAdListener;
import app.player.AppodealAdListener;
import app.player.InterstitialLoadCallback;
import app.player.IronSourceAdListener;
import app.player.MediaSubtitleHandler;
import app.player.PlayerDismissListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import responses.CommentListResponse;
import app.player.SubtitleLoadCallback;
import io.reactivex.rxjava3.core.Observable;
import model.MediaItemInfo;
import dagger.android.AndroidInjection;
import episodes.Episode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import paging.AnimeRepositoryHolder;
import streams.StreamLink;
import subtitles.MediaSubtitle;
import model.subtitles.EpisodeSubtitle;

/**
 * The video player screen. It plays the "link" extra, or the title's ("movie") first stream or
 * first episode, with ExoPlayer; its buttons pause, seek, pick the stream (quality), the frame's
 * aspect ratio, a subtitle, an episode or another title, go to the next episode after a countdown,
 * and report a stream that does not play. Where playback stopped is kept in the history when the
 * screen stops.
 */
public final class EasyPlexMainPlayer extends AppCompatActivity {
    /** The playback controller shown over the video. */
    public MediaController mediaController;

    /** Hides the player's own chrome: the window's status and navigation bars, until touched. */
    public void hideControls() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // Members used by the player's listeners (NotificationClickListener).

    /** The player screen's static state, read by the listeners it creates. */
    public static int launchCount;

    /** The dialog shown over the video while an ad plays. */
    public android.app.Dialog overlayDialog;

    /** The controller state of what plays (and of the ad over it). */
    public final playback.controller.PlayerMediaMetadata playerController = new playback.controller.PlayerMediaMetadata();

    public playback.controller.PlayerMediaMetadata getPlayerController() {
        return playerController;
    }
    /** The queue of stream links shown beside the video. */
    public app.ads.PlayerQueueAdapter queueAdapter;
    /** The player screen its listeners hand on (this screen once it is created). */
    public EasyPlexMainPlayer playerActivity;
    /** The app's settings. */
    public settings.AppSettings settings;

    /** The player screen's views. */
    public app.binding.PlayerBinding binding;
    /** The position of the season shown in the season picker (PlayerSpinnerSelectionListener). */
    public int seasonIndex;
    /** The title that plays, handed to the controller again once an ad is done (GenericCallbackDispatcher). */
    public com.cyvovex.data.local.entity.Media currentMediaModel;

    /** The player screen's views, under the name the episodes observer uses (the same as binding). */
    public app.binding.PlayerBinding playerBinding;
    /** The pages of the season's episodes. */
    public androidx.paging.PagedListAdapter episodesAdapter;

    // Set by the graph (EasyPlexMainPlayerInjectorFactory).
    public AnimeRepositoryHolder repository;
    public AuthManager authManager;
    public settings.AppSettings settingsManager;

    /** The interstitials shown before an episode: AdMob's once loaded, AppLovin's. */
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;

    /** The controls over the video: a touch shows or hides them (they hide again after 5 s). */
    public PlayerControllerView controllerView;

    /** The ExoPlayer that plays the video, and the frame that keeps its aspect ratio. */
    public ExoPlayer player;
    public AspectRatioFrameLayout videoFrame;
    /** ExoPlayer's subtitle view over the video: it draws the cues of the picked subtitle. */
    public SubtitleView subtitleView;
    /** The link that plays now, and the key its resume position is kept under (title or episode id). */
    public String currentLink;
    public String resumeKey;
    /** The resume row of what plays, followed while it plays. */
    public androidx.lifecycle.LiveData<Resume> resumeRow;
    /** The episode that plays (position in the shown season); -1 for a movie. */
    public int episodeIndex = -1;
    /** The countdown before the next episode starts; null while none runs. */
    public CountDownTimer nextCountdown;
    /** The subtitle file that shows, once one is picked (or the link of one not zipped). */
    public File subtitleFile;
    public String subtitleLink;
    /** The model of what plays, as the subtitle handler built it. */
    public MediaItemInfo mediaModel;
    /** The player screen that refreshes its subtitles; null until it is set. */
    public EasyPlexMainPlayer playerInstance;
    /** The dialog shown over the player; cleared when it is dismissed (PlayerDismissListener). */
    public android.app.Dialog activeDialog;

    /** The aspect ratio modes the button goes through, with their labels. */
    static final int[] RESIZE_MODES = {AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM};
    static final int[] RESIZE_LABELS = {R.string.player_aspect_fit, R.string.player_aspect_fill, R.string.player_aspect_zoom};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_easyplex_player, null);
        setContentView(root);
        controllerView = new PlayerControllerView(this);
        controllerView.state = playerController;
        ((ViewGroup) root.findViewById(R.id.controller_frame)).addView(controllerView);
        binding = playerBinding = new app.binding.PlayerBinding(null, root);
        // Variable 3 is the binding's metadata: the title shows from playerController.title.
        binding.setVariable(3, playerController);
        playerActivity = playerInstance = this;
        launchCount++;
        videoFrame = new AspectRatioFrameLayout(this);
        SurfaceView surface = new SurfaceView(this);
        videoFrame.addView(surface);
        subtitleView = new SubtitleView(this);
        videoFrame.addView(subtitleView);
        binding.videoFrame.addView(videoFrame);
        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(surface);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    startNextCountdown();
                }
            }

            @Override
            public void onCues(CueGroup cueGroup) {
                subtitleView.setCues(cueGroup.cues);
            }
        });
        setupControls();

        currentMediaModel = getIntent().getParcelableExtra("movie");
        playerController.update(currentMediaModel);
        String link = getIntent().getStringExtra("link");
        String title = getIntent().getStringExtra("title");
        // The launchers of app.ui.actions2 hand the picked stream as a MediaItemInfo, its link in id.
        model.MediaItemInfo picked = (model.MediaItemInfo) getIntent().getSerializableExtra("easyplex_media_key");
        if (link == null && picked != null) {
            link = picked.id;
        }
        Episode first = episode(0);
        if (link == null && currentMediaModel != null) {
            List<StreamLink> videos = currentMediaModel.getVideos();
            if (videos != null && !videos.isEmpty()) {
                link = videos.get(0).getLink();
            } else if (first != null) {
                link = first.getStreamUrl();
                title = first.getName();
                episodeIndex = 0;
                // An episode's media type (the ad listeners play type "1" through playEpisodeStream).
                playerController.mediaType = "1";
            }
        }
        // an episode's screens name it (episode_id): its resume and history rows are the episode's
        String episodeId = getIntent().getStringExtra("episode_id");
        for (int i = 0; episodeId != null && episode(i) != null; i++) {
            if (episodeId.equals(String.valueOf(episode(i).getId()))) {
                episodeIndex = i;
            }
        }
        String key = episodeId != null ? episodeId : episodeIndex == 0 ? String.valueOf(first.getId()) : currentMediaModel != null ? currentMediaModel.getId() : null;
        play(link, title != null ? title : currentMediaModel != null ? currentMediaModel.getTitle() : null, key);
    }

    /** Sets each control's listener. */
    void setupControls() {
        binding.playPause.setOnClickListener(v -> {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            binding.playPause.setText(player.getPlayWhenReady() ? R.string.player_pause : R.string.player_play);
        });
        binding.seekBack.setOnClickListener(v -> player.seekTo(Math.max(0, player.getCurrentPosition() - 10000)));
        binding.seekForward.setOnClickListener(v -> player.seekTo(player.getCurrentPosition() + 10000));
        binding.aspectRatio.setOnClickListener(v -> {
            int next = 0;
            for (int i = 0; i < RESIZE_MODES.length; i++) {
                if (RESIZE_MODES[i] == videoFrame.getResizeMode()) {
                    next = (i + 1) % RESIZE_MODES.length;
                }
            }
            videoFrame.setResizeMode(RESIZE_MODES[next]);
            binding.aspectRatio.setText(RESIZE_LABELS[next]);
        });
        binding.qualityButton.setOnClickListener(v -> showQualities());
        binding.subtitlesButton.setOnClickListener(v -> showSubtitles());
        binding.episodesButton.setOnClickListener(v -> showEpisodes());
        binding.mediaListButton.setOnClickListener(v -> showRelated());
        binding.nextEpisode.setOnClickListener(v -> startNextCountdown());
        binding.reportStream.setOnClickListener(v -> reportStream());
        for (RecyclerView list : new RecyclerView[]{binding.streamList, binding.subtitleList, binding.episodesRecycler, binding.mediaList}) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * Plays the link from where it was left (unless the intent asks to start from the start),
     * under the title; key names its resume row.
     */
    public void play(String link, String title, String key) {
        saveResume();
        // what plays next starts without the subtitle picked for what played before
        subtitleFile = null;
        subtitleLink = null;
        currentLink = link;
        playerController.streamLink = link;
        resumeKey = key;
        // the resume row is saved under this key, and e_2 matches it against the media id
        if (key != null) {
            playerController.mediaId = key;
        }
        playerController.title.set(title);
        binding.executePendingBindings();
        stopNextCountdown();
        if (link == null) {
            return;
        }
        setMedia(0);
        player.prepare();
        player.play();
        // the resume row of what played before is no longer followed; this one's goes to e_2 (kind 2)
        if (resumeRow != null) {
            resumeRow.removeObservers(this);
        }
        if (key != null && key.matches("\\d+") && !getIntent().getBooleanExtra("from_start", false)) {
            resumeRow = repository.resumeDao.getResumeById(Integer.parseInt(key));
            resumeRow.observe(this, new com.paypal.pyplcheckout.ui.feature.home.customviews.e_2(this, 2));
        }
    }

    /** Sets the current link (with the picked subtitle, if any) as what plays, at the position. */
    void setMedia(long position) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(currentLink);
        if (subtitleFile != null || subtitleLink != null) {
            String name = subtitleFile != null ? subtitleFile.getName() : subtitleLink;
            String mime = name.endsWith(".vtt") ? MimeTypes.TEXT_VTT : name.endsWith(".ass") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            item.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(subtitleFile != null ? Uri.fromFile(subtitleFile) : Uri.parse(subtitleLink))
                    .setMimeType(mime).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        player.setMediaItem(item.build(), position);
    }

    /**
     * The title's streams by server name, in a dialog (activeDialog until it is dismissed); a
     * choice plays that stream from the same position.
     */
    void showQualities() {
        List<StreamLink> videos = currentMediaModel == null || currentMediaModel.getVideos() == null
                ? new ArrayList<>() : currentMediaModel.getVideos();
        String[] names = videos.stream().map(StreamLink::getServer).toArray(String[]::new);
        activeDialog = new androidx.appcompat.app.AlertDialog.Builder(this).setItems(names, (dialog, i) -> {
            // a host's link to resolve, or an embed, goes through the server list's row (ActionClickListener2 kind 2)
            if (videos.get(i).getSupportedHosts() == 1 || videos.get(i).getEmbed() == 1) {
                new app.listeners.ActionClickListener2(2, new app.player.StreamLinksAdapter.ViewHolder(streamLinks()), videos.get(i)).onClick(null);
                return;
            }
            currentLink = videos.get(i).getLink();
            setMedia(player.getCurrentPosition());
            player.prepare();
        }).create();
        activeDialog.setOnDismissListener(new PlayerDismissListener(this));
        activeDialog.show();
    }

    /**
     * The title's subtitles by language (none: SubtitleLoadCallback says so); a choice goes to
     * MediaSubtitleHandler, which downloads and unzips it or plays its link.
     */
    void showSubtitles() {
        List<EpisodeSubtitle> episodeSubtitles = episodeSubtitles();
        if (!episodeSubtitles.isEmpty()) {
            // an episode's subtitles are its video's; a choice goes to SubtitleSubscriber
            List<String> names = new ArrayList<>();
            episodeSubtitles.forEach(subtitle -> names.add(subtitle.getLanguage()));
            showList(binding.subtitleList, names, i -> Observable.just(episode(episodeIndex).getVideos().get(0))
                    .subscribe(new app.player.SubtitleSubscriber(this, names.get(i))));
            return;
        }
        Observable.fromCallable(() -> currentMediaModel.getSubtitles()).doOnNext(subtitles -> {
            List<String> names = new ArrayList<>();
            subtitles.forEach(subtitle -> names.add(subtitle.getLanguage()));
            showList(binding.subtitleList, names, i -> Observable.just(currentMediaModel)
                    .subscribe(new MediaSubtitleHandler(this, subtitles.get(i).getLanguage())));
        }).subscribe(new SubtitleLoadCallback(this));
    }

    /** Plays on with the subtitle MediaSubtitleHandler had unzipped as 1.srt, 1.ass or 1.vtt (by its type). */
    public void playUnzippedSubtitle(MediaSubtitle subtitle) {
        playUnzippedSubtitle(subtitle.getType(), subtitle.getLanguage());
    }

    /** Plays on with the subtitle unzipped as 1.<type>, under its language (an episode's, through s_2). */
    public void playUnzippedSubtitle(String type, String language) {
        File file = new File(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1." + type);
        if (!file.exists()) {
            return;
        }
        subtitleFile = file;
        setMedia(player.getCurrentPosition());
        player.prepare();
        playerController.markSubtitleLoaded();
        playerController.setSubtitleName(language);
    }

    /**
     * Plays the model MediaSubtitleHandler built for a subtitle given by its link: its stream
     * (fifth of create's values) with the subtitle of its language (second), from the same position.
     */
    public void playMediaWithSubtitles(MediaItemInfo model) {
        currentLink = model.title;
        subtitleLink = null;
        subtitleFile = null;
        for (MediaSubtitle subtitle : currentMediaModel.getSubtitles() == null ? new ArrayList<MediaSubtitle>() : currentMediaModel.getSubtitles()) {
            if (subtitle.getLanguage().equals(model.codec)) {
                subtitleLink = subtitle.getUrl();
            }
        }
        for (EpisodeSubtitle subtitle : episodeSubtitles()) {
            if (subtitle.getLanguage().equals(model.codec)) {
                subtitleLink = subtitle.getLink();
            }
        }
        setMedia(player.getCurrentPosition());
        player.prepare();
    }

    /** Shows the subtitle that was picked (nothing more to do: the media item carries it). */
    public void refreshSubtitles() {
        binding.subtitleList.setVisibility(View.GONE);
    }

    /** The shown season's episodes, a row each (app.ads.DownloadTask): a tap plays that episode, its button downloads it. */
    void showEpisodes() {
        List<Episode> episodes = new ArrayList<>();
        for (int i = 0; episode(i) != null; i++) {
            episodes.add(episode(i));
        }
        showList(binding.episodesRecycler, new ArrayList<>(), null);
        episodesAdapter = new app.ads.DownloadTask(this);
        episodesAdapter.submitList(app.ads.DownloadTask.pages(episodes));
        binding.episodesRecycler.setAdapter(episodesAdapter);
    }

    /** Titles related to the one that plays; a choice plays that title's first stream. */
    void showRelated() {
        if (currentMediaModel == null) {
            return;
        }
        repository.apiService.getRelated(Integer.parseInt(currentMediaModel.getId()), null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    List<Media> titles = page.getData();
                    List<String> names = new ArrayList<>();
                    titles.forEach(title -> names.add(title.getTitle()));
                    showList(binding.mediaList, names, i -> playTitleAfterAd(titles.get(i)));
                }, error -> { });
    }

    /**
     * Plays the title; for a user who does not pay, after an interstitial of the settings' ad
     * network (AdMob, Unity, Vungle through the stream list StreamDialog, IronSource, Facebook, Appodeal), whose
     * listener plays it once the ad closes.
     */
    void playTitleAfterAd(Media media) {
        settings.Settings config = settingsManager.getSettings();
        String network = config == null ? null : config.getAdNetwork();
        Integer premium = authManager.getUserData().getPremium();
        // With "watch ads to play" on, a user who does not pay is offered the ad first (AdsOptionClickListener).
        if (config != null && config.getWatchAdsToPlay() == 1 && (premium == null || premium != 1)) {
            new QualityChoiceListener2.ItemHolder(binding.mediaList, new QualityChoiceListener2(this, settingsManager)).offer(media);
            return;
        }
        StreamDialog dialog = new StreamDialog(this);
        dialog.settings = settingsManager;
        if (premium != null && premium == 1 || network == null) {
            playTitle(media);
        } else if (network.equals(getString(R.string.admob))) {
            InterstitialAd.load(this, config.getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new MediaAdmobLoadCallback(dialog, media));
        } else if (network.equals(getString(R.string.unityads))) {
            UnityAds.load(config.getUnityInterstitialId(), new UnityAdsLoadListener2(dialog, media));
        } else if (network.equals(getString(R.string.vungle))) {
            Vungle.playAd(config.getVunglePlacementId(), new AdConfig(), new VungleLoadListener(new StreamDialog.StreamDialogItem(dialog), media));
        } else if (network.equals(getString(R.string.ironsource))) {
            IronSource.setLevelPlayInterstitialListener(new app.ads.IronSourceAdListener(new MediaAdHandler.PlaybackHandler(new MediaAdHandler(this, settingsManager)), media));
            IronSource.loadInterstitial();
        } else if (network.equals(getString(R.string.facebook))) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, config.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookAdShowListener(new QualityChoiceListener2(this, settingsManager), ad, media)).build());
        } else if (network.equals(getString(R.string.appodeal))) {
            Appodeal.setInterstitialCallbacks(new app.ads.IdentifyAppendListener(new QualityChoiceListener2(this, settingsManager), media));
        } else {
            playTitle(media);
        }
    }

    /** Plays the title's first stream. */
    public void playTitle(Media media) {
        currentMediaModel = media;
        playerController.update(media);
        episodeIndex = -1;
        List<StreamLink> videos = media.getVideos();
        play(videos == null || videos.isEmpty() ? null : videos.get(0).getLink(), media.getTitle(), media.getId());
    }

    /** The subtitles of the episode that plays (its first video's); none for a movie. */
    List<EpisodeSubtitle> episodeSubtitles() {
        Episode episode = episodeIndex < 0 ? null : episode(episodeIndex);
        List<episodes.EpisodeItem> videos = episode == null ? null : episode.getVideos();
        return videos == null || videos.isEmpty() || videos.get(0).getSubtitles() == null ? new ArrayList<>() : videos.get(0).getSubtitles();
    }

    /** The episode at position i of the shown season; null past its end or for a movie. */
    Episode episode(int i) {
        List<MediaGroup> seasons = currentMediaModel == null ? null : currentMediaModel.getSeasons();
        if (seasons == null || seasons.size() <= seasonIndex || seasons.get(seasonIndex).getEpisodes() == null) {
            return null;
        }
        List<Episode> episodes = seasons.get(seasonIndex).getEpisodes();
        return i < episodes.size() ? episodes.get(i) : null;
    }

    /**
     * Plays episode i of the shown season; for a user who does not pay, after an interstitial of
     * the settings' ad network (the serie's episodes are loaded for it, and the ad's listener plays
     * the episode once the ad closes).
     */
    public void playEpisodeAfterAd(int i) {
        String network = settingsManager.getSettings() == null ? null : settingsManager.getSettings().getAdNetwork();
        Integer premium = authManager.getUserData().getPremium();
        if (premium != null && premium == 1 || !java.util.Arrays.asList("Admob", "Appodeal", "Ironsource", getString(R.string.applovin), getString(R.string.unityads), getString(R.string.facebook)).contains(network)) {
            playEpisode(i);
            return;
        }
        repository.apiService.getSeasons(Integer.parseInt(currentMediaModel.getId()), String.valueOf(authManager.getUserData().getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodes -> {
                    settings.Settings config = settingsManager.getSettings();
                    if ("Admob".equals(network)) {
                        InterstitialAd.load(this, config.getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new InterstitialLoadCallback(this, episodes, i));
                    } else if (getString(R.string.unityads).equals(network)) {
                        UnityAds.load(config.getUnityInterstitialId(), new UnityAdLoadListener(i, this, new AdPlaybackHandler.AdPlaybackCallback(new AdPlaybackHandler(settingsManager)), episode(i)));
                    } else if ("Appodeal".equals(network)) {
                        Appodeal.setInterstitialCallbacks(new AppodealAdListener(this, episodes, i));
                        Appodeal.show(this, Appodeal.INTERSTITIAL);
                    } else if ("Ironsource".equals(network)) {
                        IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(this, episodes, i));
                        IronSource.loadInterstitial();
                    } else if (getString(R.string.facebook).equals(network)) {
                        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, config.getFacebookInterstitialId());
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new app.ads.FacebookInterstitialListener(new AdPlaybackHandler.AdPlaybackCallback(new AdPlaybackHandler(settingsManager)), ad, episode(i), i, this)).build());
                    } else {
                        maxInterstitialAd = new MaxInterstitialAd(config.getApplovinAdUnitId(), this);
                        maxInterstitialAd.setListener(new AppLovinAdListener(this, episodes, i));
                        maxInterstitialAd.loadAd();
                        maxInterstitialAd.showAd();
                    }
                }, error -> playEpisode(i));
    }

    /** Read by AdsInitListener (Appodeal's initialization callback). */
    public static int instanceCount;

    /** Plays the episode at the position of the serie's episodes (after an ad). */
    public void playEpisode(CommentListResponse episodes, int position) {
        Episode episode = episodes.getEpisodes().get(position);
        episodeIndex = position;
        play(episode.getStreamUrl(), episode.getName(), String.valueOf(episode.getId()));
    }

    /** Plays the episode at the position once an ad is over or failed: media type "1" through playEpisodeStream, any other through playEpisode. */
    public void continueAfterAd(CommentListResponse episodes, int position) {
        if (getPlayerController().getMediaType().equals("1")) {
            playEpisodeStream(episodes, position);
        } else {
            playEpisode(episodes, position);
        }
    }

    /**
     * Plays the stream of the episode at the position (after an ad, for media type "1"): its
     * qualities are looked up (Downloader.extract) and StreamDialogHandler asks which when several.
     */
    public void playEpisodeStream(CommentListResponse episodes, int position) {
        downloader.Downloader qualities = new downloader.Downloader(this);
        qualities.target = new StreamDialogHandler(this, episodes, position);
        qualities.extract(episodes.getEpisodes().get(position).getStreamUrl());
    }

    /**
     * Plays the episode model SubtitleQualityClickListener built: the quality's link (sixth of
     * create's values) under the episode's name (seventh), its position (fifteenth), its id (eleventh).
     */
    public void playMedia(MediaItemInfo model) {
        episodeIndex = model.duration;
        play(model.id, model.subtitleUri, model.bitrate);
    }

    /** Told an episode's qualities: one plays at once; several are offered, and SubtitleQualityClickListener plays the pick. */
    public static final class StreamDialogHandler implements downloader.Downloader.EpisodeTarget {
        public final EasyPlexMainPlayer player;
        final CommentListResponse episodes;
        final int position;

        StreamDialogHandler(EasyPlexMainPlayer player, CommentListResponse episodes, int position) {
            this.player = player;
            this.episodes = episodes;
            this.position = position;
        }

        @Override
        public void onLinksLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean showChoices) {
            if (!showChoices) {
                player.playEpisode(episodes, position);
                return;
            }
            Episode episode = episodes.getEpisodes().get(position);
            playback.controller.PlayerMediaMetadata state = player.playerController;
            String[] labels = qualities.stream().map(option -> option.quality).toArray(String[]::new);
            player.activeDialog = new androidx.appcompat.app.AlertDialog.Builder(player).setItems(labels,
                    new app.player.SubtitleQualityClickListener(this, state.getMediaName(), episode.getStreamUrl(), qualities,
                            episodes, position, episode.getName(), state.premium.value, player.seasonIndex, position,
                            state.getGenre(), state.getReleaseDate(), state.drm.value)).create();
            player.activeDialog.setOnDismissListener(new PlayerDismissListener(player));
            player.activeDialog.show();
        }

        @Override
        public void onError() {
            player.playEpisode(episodes, position);
        }
    }

    /** Plays the episode at position i of the shown season. */
    public void playEpisode(int i) {
        Episode episode = episode(i);
        episodeIndex = i;
        play(episode.getStreamUrl(), episode.getName(), String.valueOf(episode.getId()));
    }

    /** Counts five seconds down over the video, then plays the next episode (if there is one). */
    /** Cancels the next-episode countdown, if one runs, and hides it. */
    private void stopNextCountdown() {
        if (nextCountdown != null) {
            nextCountdown.cancel();
            nextCountdown = null;
        }
        binding.nextCountdown.setVisibility(View.GONE);
    }

    public void startNextCountdown() {
        if (episode(episodeIndex + 1) == null || episodeIndex < 0 || nextCountdown != null) {
            return;
        }
        binding.nextCountdown.setVisibility(View.VISIBLE);
        nextCountdown = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long left) {
                binding.nextCountdown.setText(getString(R.string.player_next_in, (int) ((left + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                nextCountdown = null;
                playEpisodeAfterAd(episodeIndex + 1);
            }
        }.start();
    }

    /** Tells the server that the stream of this title does not play. */
    void reportStream() {
        String title = binding.titleText.getText().toString();
        String user = String.valueOf(authManager.getUserData().getId());
        repository.apiService.sendReport(user, title, getString(R.string.player_report_message) + ": " + currentLink)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> Toast.makeText(this, R.string.player_report_sent, Toast.LENGTH_SHORT).show(), error -> { });
    }

    /** Keeps where playback stopped, in the history (continue watching) and the resume rows. */
    void saveResume() {
        if (player == null || resumeKey == null || !resumeKey.matches("\\d+") || currentMediaModel == null) {
            return;
        }
        Resume resume = new Resume();
        resume.id = Integer.parseInt(resumeKey);
        resume.mediaId = resumeKey;
        resume.resumePosition = resume.currentPosition = (int) player.getCurrentPosition();
        // the watched part also as progress, which the anime's resume bars read (DetailObserver, DataObserver)
        resume.position = resume.progress = resume.resumePosition;
        resume.duration = resume.movieDuration = (int) Math.max(player.getDuration(), player.getCurrentPosition());
        resume.deviceId = app.core.AppUtils.getDeviceId(this);
        // an episode's row is found by its episode id (the episode list's ResumeObserver)
        resume.episodeId = episodeIndex < 0 ? null : resume.id;
        resume.userId = authManager.getUserData().getId() == null ? 0 : authManager.getUserData().getId();
        History history = new History();
        history.id = currentMediaModel.getId();
        history.title = currentMediaModel.getTitle();
        history.name = adapters.MediaItemHolder.nameOf(currentMediaModel);
        history.link = currentLink;
        history.type = currentMediaModel.type;
        history.posterPath = currentMediaModel.getPosterPath();
        history.mediaId = resumeKey;
        Schedulers.io().scheduleDirect(() -> {
            repository.resumeDao.saveResume(resume);
            repository.historyDao.insert(history);
        });
    }

    /** Shows the names in the list (hiding the other lists); a click on a row calls onPick. */
    void showList(RecyclerView list, List<String> names, IntConsumer onPick) {
        for (RecyclerView other : new RecyclerView[]{binding.streamList, binding.subtitleList, binding.episodesRecycler, binding.mediaList}) {
            other.setVisibility(other == list ? View.VISIBLE : View.GONE);
        }
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(names.get(position));
                holder.itemView.setOnClickListener(v -> {
                    list.setVisibility(View.GONE);
                    onPick.accept(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            startNextCountdown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveResume();
        player.pause();
        stopNextCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nextCountdown != null) {
            nextCountdown.cancel();
        }
        player.release();
    }

    // Member used by app.settings.listeners.MultiClickListener (kind 1: a stream link picked).

    /** Plays the stream picked in the links list under its title (its title id names the resume row). */
    public void startStream(app.playback.MediaStream stream) {
        play(stream.link, stream.title, stream.id);
    }

    // Members used by downloads.DispatchRunnable (mode 3: the downloaded subtitles play with the current media).

    public String subtitlePath;
    public MediaItemInfo mediaItem;
    public EasyPlexMainPlayer linkedPlayer;
    public final controller.PlayerControllerImpl controller = new controller.PlayerControllerImpl(this);

    public contract.PlayerController getController() {
        return controller;
    }

    /** Shows the subtitle that was loaded. */
    public void refresh() {
        refreshSubtitles();
    }

    // Members used by app.settings.listeners.SettingsDialogActionListener (mode 1: the options dialog's resume).

    /** The player's options dialog; it is hidden, not dismissed, so it can be shown again. */
    public android.app.Dialog optionsDialog;

    /** Goes on playing where the player was paused. */
    public void restorePlayback() {
        player.play();
    }

    // Member used by app.ui.actions.ViewClickListener (kind 1).

    /** Keeps where playback stopped and releases the player. */
    public void releasePlayer() {
        saveResume();
        player.release();
    }

    // Member used by the IMA ad event listener (AdEventHandler).

    /** Whether the video plays on (through the ad controls) once the ads are done. */
    public boolean resumeAfterAds;

    // Members used by the server list (app.player.StreamLinksAdapter and its rows' callbacks).

    /** The server list of this screen, with its settings. */
    app.player.StreamLinksAdapter streamLinks() {
        app.player.StreamLinksAdapter adapter = new app.player.StreamLinksAdapter(this);
        adapter.settingsManager = settingsManager;
        adapter.playerActivity = this;
        return adapter;
    }

    public playback.controller.PlayerMediaMetadata getPlayerMetadata() {
        return playerController;
    }

    /** Keeps the item a server pick built; restartPlayer plays its link (create's sixth value). */
    public void updateMediaItem(MediaItemInfo item) {
        mediaModel = item;
    }

    /** Plays the kept item's link from the same position. */
    public void restartPlayer() {
        currentLink = mediaModel.id;
        setMedia(player.getCurrentPosition());
        player.prepare();
    }

    public void hideServersList() {
        binding.streamList.setVisibility(View.GONE);
    }

    // Members used by app.ads.AdsOptionClickListener and QualityChoiceListener2 (a title picked after its ad).

    /** Pauses what plays while an ad shows. */
    public void pausePlayer() {
        player.pause();
    }

    /** Plays the title from the given link (one of its qualities). */
    public void playTitle(Media media, String link) {
        currentMediaModel = media;
        playerController.update(media);
        episodeIndex = -1;
        play(link, media.getTitle(), media.getId());
    }

    // Member used by app.ads.DownloadTask (the episode list's watch checks).

    /** The session whose token tells whether someone is signed in. */
    public managers.TokenManager tokenManager;
}
