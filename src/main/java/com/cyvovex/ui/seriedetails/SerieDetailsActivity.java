package com.cyvovex.ui.seriedetails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Series;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.streaming.ReportDialogClickListener;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.component.ComponentHolder;
import app.core.AppUtils;
import app.data.season.MediaGroup;
import app.di.AppComponent;
import app.listeners.SeasonSelectedListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.listeners2.AppodealInitCallback;
import app.ui.listeners2.PlayClickListener;
import app.ui.listeners2.ResumeObserver;
import app.ui.listeners2.ServerFragment;
import databinding.ActivitySerieDetailBinding;
import episodes.Episode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import responses.CommentListResponse;
import settings.AppSettings;
import timber.log.Timber;

/**
 * The screen of a series' details, opened with the series under the "movie" extra (a tap on a
 * series in a home row). It loads the series from the server (SerieDetailViewModel.loadSerie) and
 * shows its backdrop, name, rating, genres and overview, its seasons (a spinner of SeasonAdapter,
 * SeasonSelectedListener) and the chosen season's episodes (ServerFragment, the episode adapter),
 * the first season's at once. Its play button plays the episode the user last watched, or the
 * first one (PlayClickListener, through the ad gate); the favourite button adds the series to the
 * user's favourites, which is also their "My list" (ActionClickListener2 3); share offers the
 * series to the apps that share text; report sends a report (ReportDialogClickListener 1). The
 * services come from the app's graph.
 */
public final class SerieDetailsActivity extends AppCompatActivity {
    /** The view model the series' comments load through (VideoLinksCallback). */
    public com.cyvovex.ui.viewmodels.SerieDetailViewModel commentsViewModel;
    /** The adapter of the series' comments. */
    public app.ui.actions2.CommentsAdapter commentsAdapter = new app.ui.actions2.CommentsAdapter();
    /** The media repository again, under the name the comment post reads (CommentActionClickListener 1). */
    public AnimeRepositoryHolder repositoryHolder;

    /** Read and dropped by the details listeners before they act; nothing sets them. */
    public static int SCREEN_ID;
    public static int loadState;
    public static int STATE_FLAG;
    public static int STATIC_FLAG;
    public static int STATE;
    public static int selectedIndex;

    /** The app's preferences (the Wi-Fi-only setting "wifi_check", "main_account"). */
    public SharedPreferences sharedPreferences;
    public AppSettings appSettings;
    /** The same settings holder as appSettings, under the names the listeners read. */
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    public AppSettings adManager;
    public AppSettings settings;
    public AuthManager authManager;
    /** The same account holder as authManager, under the names the play button reads. */
    public AuthManager state;
    public AuthManager userManager;
    public TokenManager tokenManager;
    public FavoriteRepository favoriteRepository;
    public AnimeRepositoryHolder animeRepository;
    /** The same media repository as animeRepository, under the names the listeners read. */
    public AnimeRepositoryHolder repository;
    public AnimeRepositoryHolder mediaRepository;
    public SerieDetailViewModel serieDetailViewModel;
    /** The series shown, as the local favourites keep it. */
    public Series serie;
    /** Whether the series is in the signed-in user's favourites on the server. */
    public boolean inFavorites;
    public ActivitySerieDetailBinding binding;

    /** The screen's view model: the series, its seasons and the report sent from here. */
    public com.cyvovex.ui.viewmodels.SerieDetailViewModel viewModel;
    /** The same view model, under the name the rating answer reads. */
    public SerieDetailViewModel detailViewModel;

    /** The series shown, as the server last gave it (the intent's until it answers). */
    public Media media;
    /** The same series as serie, under the name the details observer sets; its media type. */
    public Series series;
    public int mediaType;
    /** The name of the series' last genre. */
    public String mediaGenre;
    /** The season whose episodes show, and their list. */
    public MediaGroup currentSeason;
    public ServerFragment episodeAdapter;
    /** The series' history and its episode's resume state, as last observed. */
    private LiveData<History> historyLiveData;
    private LiveData<Resume> resumeLiveData;
    /** The screen's server requests, let go when it is destroyed. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The cast session, when a cast device is connected (none is, without one). */
    public Session castSession;
    /** The rewarded ads of the play button's ad networks, loaded when the screen opens. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinAd;
    public AdsManager adsManager = new AdsManager();

    /** Holds the screen's loaded ads; release lets them go (a premium user needs none). */
    public final class AdsManager {
        public void release() {
            rewardedAd = null;
            applovinAd = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        settingsManager = appSettings = settingsProvider = adManager = settings = component.settingsManagerProvider.get();
        authManager = state = userManager = component.authManagerProvider.get();
        tokenManager = component.tokenManagerProvider.get();
        animeRepository = repository = mediaRepository = repositoryHolder = component.mediaRepositoryProvider.get();
        // The graph's account repository: its api carries the signed-in user's token (favourites are the user's).
        favoriteRepository = (FavoriteRepository) component.authRepositoryFactory.get();
        sharedPreferences = component.sharedPreferencesProvider.get();
        viewModel = serieDetailViewModel = detailViewModel = commentsViewModel =
                new ViewModelProvider(this, component.viewModelFactoryProvider.get()).get(SerieDetailViewModel.class);

        binding = ActivitySerieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));

        media = getIntent().getParcelableExtra("movie");
        serie = series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
        binding.toolbarTitle.setText(media.getName());
        binding.serieTitle.setText(media.getName());

        binding.favoriteButton.setOnClickListener(new ActionClickListener2(3, this, media));
        binding.shareButton.setOnClickListener(v -> AppUtils.shareMedia(this, media, settingsManager, "serie"));
        binding.reportButton.setOnClickListener(new ReportDialogClickListener(this, media, 1));
        binding.commentsButton.setOnClickListener(v -> showComments());
        loadFavoriteState();
        initAds();

        viewModel.media.observe(this, this::onSerieLoaded);
        viewModel.loadSerie(media.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /** Fills the screen with the series the server gave, and shows its first season's episodes. */
    public void onSerieLoaded(Media loaded) {
        if (loaded == null) {
            return;
        }
        media = loaded;
        mediaType = loaded.getMediaType();
        binding.toolbarTitle.setText(loaded.getName());
        binding.serieTitle.setText(loaded.getName());
        binding.overviewText.setText(loaded.getOverview());
        AppUtils.loadImage(this, loaded.getBackdropPath() != null ? loaded.getBackdropPath() : loaded.getPosterPath(), binding.backdropImage);
        float rating = loaded.getVoteAverage();
        binding.ratingText.setText(String.format(Locale.US, "%.1f", rating));
        binding.ratingBar.setRating(rating / 2.0F);
        showReleaseDate(loaded.getFirstAirDate() != null ? loaded.getFirstAirDate() : loaded.getReleaseDate());
        List<Genre> genres = loaded.getGenres();
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                names.append(names.length() == 0 ? "" : ", ").append(genre.getName());
                mediaGenre = genre.getName();
            }
        }
        binding.genresText.setText(names);
        if (loaded.getViews() != null) {
            binding.viewsText.setText(getString(R.string.views) + loaded.getViews());
        }
        binding.premiumLabel.setVisibility(loaded.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.reviewButton.setOnClickListener(new app.ui.listeners2.ReviewClickListener(0, this, loaded));
        binding.trailerButton.setOnClickListener(new app.listeners.DetailsClickListener(3, this, loaded));

        List<MediaGroup> seasons = loaded.getSeasons();
        if (seasons != null && !seasons.isEmpty()) {
            binding.seasonsCount.setText("Seasons: " + seasons.size());
            binding.seasonsSpinner.setAdapter(new SeasonAdapter(this, seasons));
            binding.seasonsSpinner.setSelection(0, false);
            binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(this, loaded));
            showSeason(seasons.get(0));
        }
        observeHistory();
    }

    /** Loads the series' comments again, after a rating was sent (ReviewCallbackSubscriber). */
    public void refreshReviews() {
        commentsViewModel.loadComments(Integer.parseInt(media.getId()));
    }

    /** Shows the season's episodes (a new episode list). */
    public void showSeason(MediaGroup season) {
        if (currentSeason != null && Objects.equals(currentSeason.getId(), season.getId()) && episodeAdapter != null) {
            return;
        }
        currentSeason = season;
        episodeAdapter = new ServerFragment(this, media, season);
        binding.recyclerViewEpisodes.setAdapter(episodeAdapter);
    }

    /**
     * The play button plays the episode the user last watched (the local history of the series),
     * else the first episode of the first season; where the user stopped it shows above the
     * seasons (ResumeObserver).
     */
    private void observeHistory() {
        binding.watchButton.setOnClickListener(new PlayClickListener(firstEpisodeHistory(), media, this));
        int id;
        try {
            id = Integer.parseInt(media.getId());
        } catch (NumberFormatException e) {
            return;
        }
        if (historyLiveData != null) {
            historyLiveData.removeObservers(this);
        }
        if (resumeLiveData != null) {
            resumeLiveData.removeObservers(this);
        }
        historyLiveData = repository.historyDao.findHistory(id, "serie");
        historyLiveData.observe(this, history -> {
            if (history == null || history.mediaId == null) {
                return;
            }
            binding.watchButton.setOnClickListener(new PlayClickListener(history, media, this));
            try {
                int resumeId = Integer.parseInt(history.mediaId);
                if (resumeLiveData != null) {
                    resumeLiveData.removeObservers(this);
                }
                resumeLiveData = repository.resumeDao.getResumeById(resumeId);
                resumeLiveData.observe(this, new ResumeObserver(this, history));
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        });
    }

    /** A history entry for the first episode of the first season (what the play button plays when nothing was watched). */
    public History firstEpisodeHistory() {
        History history = new History();
        history.id = media.getId();
        history.type = "serie";
        history.name = media.getName();
        history.title = media.getName();
        history.posterPath = media.getPosterPath();
        List<MediaGroup> seasons = media.getSeasons();
        if (seasons != null && !seasons.isEmpty() && seasons.get(0).getEpisodes() != null && !seasons.get(0).getEpisodes().isEmpty()) {
            Episode first = seasons.get(0).getEpisodes().get(0);
            history.mediaId = String.valueOf(first.getId());
            history.displayInfo = "S" + seasons.get(0).getSeasonNumber() + " E" + first.getEpisodeNumber() + " : " + first.getName();
        }
        return history;
    }

    /**
     * Shows where the user stopped the history's episode on this device: the episode, the share
     * watched and the time left. A missing state or another device's hides it.
     */
    public void showResumeProgress(History history, Resume resume) {
        if (resume == null || resume.getResumePosition() == null || resume.getDuration() == null || resume.getDuration() == 0
                || !Objects.equals(AppUtils.getDeviceId(this), resume.getDeviceId())) {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeLinear.setVisibility(View.GONE);
            return;
        }
        int position = resume.getResumePosition();
        int duration = resume.getDuration();
        binding.resumeTitle.setText(history.displayInfo);
        binding.resumeProgressBar.setProgress((int) (100L * position / duration));
        binding.timeRemaining.setText(AppUtils.formatTime(Math.max(0, duration - position), true));
        binding.resumeLinear.setVisibility(View.VISIBLE);
    }

    /** The same as showResumeProgress, under the name the resume observers call. */
    public void onResumeLoaded(History history, Resume resume) {
        showResumeProgress(history, resume);
    }

    /**
     * Plays the history's episode (its mediaId) of the series: its links are loaded and
     * PlaybackSourceObserver offers its server, quality and player.
     */
    public void playMedia(History history, Media show) {
        Episode episode = findEpisode(history.mediaId);
        if (episode == null) {
            app.core.ErrorDialogs.showNoStreamDialog(this);
            return;
        }
        MediaGroup season = seasonOf(episode);
        if (season != null) {
            showSeason(season);
        }
        repository.apiService.getEpisodeLinks(history.mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new app.ui.listeners2.PlaybackSourceObserver(history, show, this));
    }

    /** The same as playMedia, under the names the rewarded ads' listeners call once the reward is granted. */
    public void playHistory(History history, Media show) {
        playMedia(history, show);
    }

    public void playFromHistory(History history, Media show) {
        playMedia(history, show);
    }

    public void loadEpisodeStream(History history, Media show) {
        playMedia(history, show);
    }

    /** Shows the year of a date such as "2022-05-04" (nothing for a missing or shorter one). */
    public void showReleaseDate(String date) {
        binding.releaseDateText.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
    }

    // The history's episode with its links (a server answer whose first episode it is), played at
    // a chosen link or at its first video: the members the history play's listeners call.

    /** Starts the app's player on the link, for the first episode of the answer. */
    public static void playStream(SerieDetailsActivity activity, String url, History history, CommentListResponse response, Media media) {
        activity.openPlayer(url, history, firstEpisode(response), media);
    }

    /** The same as playStream. */
    public static void startPlayer(SerieDetailsActivity activity, String url, History history, CommentListResponse response, Media media) {
        playStream(activity, url, history, response, media);
    }

    /** The same as playStream. */
    public static void startStreamFromHistory(SerieDetailsActivity activity, String url, History history, CommentListResponse response, Media media) {
        playStream(activity, url, history, response, media);
    }

    /** Starts the app's player on the first video of the answer's first episode. */
    public static void startStreaming(SerieDetailsActivity activity, History history, CommentListResponse response, Media media) {
        Episode episode = firstEpisode(response);
        String url = episode != null && episode.getVideos() != null && !episode.getVideos().isEmpty()
                ? episode.getVideos().get(0).getLink() : episode != null ? episode.getStreamUrl() : null;
        activity.openPlayer(url, history, episode, media);
    }

    /** The same as startStreaming. */
    public static void resumePlayback(SerieDetailsActivity activity, History history, CommentListResponse response, Media media) {
        startStreaming(activity, history, response, media);
    }

    private static Episode firstEpisode(CommentListResponse response) {
        List<Episode> episodes = response.getEpisodes() != null && !response.getEpisodes().isEmpty() ? response.getEpisodes() : response.getData();
        return episodes != null && !episodes.isEmpty() ? episodes.get(0) : null;
    }

    /** Starts the app's player on the link, titled with the history's episode (or the episode's name). */
    private void openPlayer(String url, History history, Episode episode, Media show) {
        if (url == null) {
            app.core.ErrorDialogs.showNoStreamDialog(this);
            return;
        }
        String title = history != null && history.displayInfo != null ? history.displayInfo : episode != null ? episode.getName() : show.getName();
        android.content.Intent intent = new android.content.Intent(this, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("movie", show)
                .putExtra("title", title)
                .putExtra("link", url)
                .putExtra("type", "serie");
        if (episode != null) {
            intent.putExtra("episode_id", String.valueOf(episode.getId()));
        }
        startActivity(intent);
    }

    /** The episode of the series with this id, in any season; null when there is none. */
    public Episode findEpisode(String episodeId) {
        if (media.getSeasons() != null) {
            for (MediaGroup group : media.getSeasons()) {
                if (group.getEpisodes() == null) {
                    continue;
                }
                for (Episode episode : group.getEpisodes()) {
                    if (String.valueOf(episode.getId()).equals(episodeId)) {
                        return episode;
                    }
                }
            }
        }
        return null;
    }

    private MediaGroup seasonOf(Episode episode) {
        for (MediaGroup group : media.getSeasons()) {
            if (group.getEpisodes() != null && group.getEpisodes().contains(episode)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Asks the server whether the series is among the signed-in user's favourites (with online
     * favourites on) and shows it on the favourite icon; otherwise the device's list decides it.
     */
    private void loadFavoriteState() {
        if (settingsManager.getSettings().getFavoriteOnline() != 1 || tokenManager.getToken().getAccessToken() == null) {
            binding.favoriteIcon.setImageResource(repository.favoritesDao.hasFavorite(Integer.parseInt(media.getId()))
                    ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            return;
        }
        disposables.add(favoriteRepository.api.getFavoriteStatus(media.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    inFavorites = status.getStatus() == 1;
                    binding.favoriteIcon.setImageResource(inFavorites ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                }, Timber::e));
    }

    /** Prepares the rewarded ads of the settings' network for the play button's ad gate. */
    private void initAds() {
        String network = adManager.getSettings().getAdNetwork();
        if (getString(R.string.applovin).equals(network)) {
            applovinAd = MaxRewardedAd.getInstance(adManager.getSettings().getApplovinRewardUnitId(), this);
            applovinAd.loadAd();
        } else if (getString(R.string.admob).equals(network)) {
            RewardedAd.load(this, adManager.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, adManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitCallback());
        }
    }

    /**
     * The series' comments (dialog_comments): CommentsObserver fills the list, count and empty view
     * from the view model's comments each time they load, and sets the send button.
     */
    public void showComments() {
        commentsAdapter = new app.ui.actions2.CommentsAdapter();
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_comments);
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
        commentsViewModel.commentsLiveData.observe(this, new app.ui.listeners2.CommentsObserver(this, list,
                dialog.findViewById(R.id.no_comment_found), dialog.findViewById(R.id.comment_total),
                dialog.findViewById(R.id.add_comment_btn), dialog.findViewById(R.id.comment_message), media.getId()));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> commentsViewModel.commentsLiveData.removeObservers(this));
        dialog.show();
        refreshReviews();
    }
}
