package paging;

import android.content.SharedPreferences;

import app.data.local.dao.AnimesDao;
import app.data.local.dao.DownloadsDao;
import app.data.local.dao.EpisodesDao;
import app.data.local.dao.HistoryDao;
import app.data.local.dao.MoviesDao;
import app.data.local.dao.ProfilesDao;
import app.data.local.dao.ResumeDao;
import app.data.local.dao.SeriesDao;
import app.data.local.dao.StreamListDao;
import app.interceptors.CommentRepository;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.genres.GenresByID;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.Map;
import managers.AuthManager;
import managers.TokenManager;
import settings.AppSettings;

/**
 * The media repository: the app server's API services, the local database's DAOs and the stored
 * settings, session and account. Callers reach most of them through its fields; the several
 * names of one service (apiService, api, commentApi...) are the same object.
 */
public final class AnimeRepositoryHolder {
    public final MoviesDao moviesDao;
    public final MoviesDao favoriteDao;
    public final MoviesDao watchlistDao;
    /** The favourites again, under the name MediaActionRunnable reads. */
    public final MoviesDao dao;
    public final SeriesDao seriesDao;
    public final SeriesDao favoritesDao;
    public final AnimesDao animesDao;
    public final AnimesDao animeDao;
    public final DownloadsDao downloadsDao;
    public final DownloadsDao mediaDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeDao;
    public final StreamListDao streamListDao;
    public final ProfilesDao profilesDao;
    public final EpisodesDao episodesDao;

    public final CommentRepository apiService;
    public final CommentRepository api;
    public final CommentRepository commentApi;
    public final CommentRepository mediaService;
    public final CommentRepository apiHandler;
    public final CommentRepository requestHandler;
    public final CommentRepository remoteConfigService;
    public final CommentRepository licenseApi;
    public final CommentRepository imdbService;
    public final CommentRepository imdbApi;
    public final CommentRepository subtitlesApi;
    public final CommentRepository suggestionsApi;
    public final CommentRepository playerApi;
    public final CommentRepository streamingApi;
    public final CommentRepository client;
    public final CommentRepository authenticatedApi;

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final AppSettings settingsManager;
    public final AppSettings settings;
    public final TokenManager tokenManager;
    public final AuthManager authManager;
    /** The app's executors and JSON converter, kept as the graph hands them; nothing reads them. */
    public final Object appExecutors;
    public final Object jsonConverter;

    /** The purchase code the licence check sends. */
    public final String purchaseCode;
    public final String appId;
    public final Map<String, String> remoteConfigParams;

    public AnimeRepositoryHolder(MoviesDao moviesDao, SeriesDao seriesDao, CommentRepository api, CommentRepository licenseApi,
                                 AnimesDao animesDao, DownloadsDao downloadsDao, HistoryDao historyDao, ResumeDao resumeDao,
                                 StreamListDao streamListDao, Object appExecutors, ProfilesDao profilesDao,
                                 SharedPreferences sharedPreferences, EpisodesDao episodesDao, CommentRepository externalApi,
                                 CommentRepository subtitlesApi, AppSettings settingsManager, TokenManager tokenManager,
                                 AuthManager authManager, CommentRepository suggestionsApi, Object diskExecutors,
                                 String apiKey, String appId, CommentRepository playerApi, CommentRepository streamingApi,
                                 Object jsonConverter, CommentRepository authenticatedApi, SharedPreferences preferences) {
        this.moviesDao = favoriteDao = watchlistDao = dao = moviesDao;
        this.seriesDao = favoritesDao = seriesDao;
        this.animesDao = animeDao = animesDao;
        this.downloadsDao = mediaDao = downloadsDao;
        this.historyDao = historyDao;
        this.resumeDao = resumeDao;
        this.streamListDao = streamsDao = streamListDao;
        this.profilesDao = profilesDao;
        this.episodesDao = episodesDao;
        apiService = this.api = commentApi = mediaService = apiHandler = requestHandler = remoteConfigService = api;
        this.licenseApi = licenseApi;
        imdbService = imdbApi = externalApi;
        this.subtitlesApi = subtitlesApi;
        this.suggestionsApi = suggestionsApi;
        this.playerApi = playerApi;
        this.streamingApi = client = streamingApi;
        this.authenticatedApi = authenticatedApi;
        this.sharedPreferences = sharedPreferences;
        this.preferences = preferences;
        this.settingsManager = settings = settingsManager;
        this.tokenManager = tokenManager;
        this.authManager = authManager;
        this.appExecutors = appExecutors;
        this.jsonConverter = jsonConverter;
        purchaseCode = apiKey;
        this.appId = appId;
        remoteConfigParams = Collections.singletonMap("app_id", appId);
        notificationDao = resumeDao;
        animeRepository = new AnimeRepository(api, moviesDao, streamListDao, externalApi, settingsManager, tokenManager);
        animeRepository.animeDao = animesDao;
        repository = api;
        commentService = api;
    }

    /** The genres and networks for the stored user, as one answer. */
    public Single<GenresByID> api() {
        return apiService.getGenres(settings.getUser().id).singleOrError();
    }

    /** The titles of one network (the networks tab's dialog), a page at a time; the flags ask for nothing more here. */
    public sources.MediaListSource.Listing createDataSourceFactory(String networkId, boolean paged, boolean filtered) {
        return new sources.MediaListSource.Listing(apiService, "networks", networkId);
    }

    public Observable<Media> getSerie(String id) {
        return apiService.getMedia(id, "serie");
    }

    public Observable<Media> getSerieDetail(String id) {
        return apiService.getMedia(id, "serie");
    }

    public Observable<Media> getAnimeDetail(String id) {
        return apiService.getMedia(id, "anime");
    }

    /** Keeps the movie in the local favourites. */
    public void saveMedia(Media media) {
        moviesDao.save(media);
    }

    /** The same DAO as streamListDao (VideoLinksCallback saves streams through it). */
    public final StreamListDao streamsDao;
    /** The signed-in service that pages a user's favourites (PagingSourceFactory). */
    public CommentRepository getContentStore() {
        return authenticatedApi;
    }

    /** The stored settings, handed on with the favourites' source (PagingSourceFactory). */
    public AppSettings getConfigStore() {
        return settings;
    }
    /**
     * The stored notifications (the home screen's notifications flow). The graph hands the
     * repository no DAO of their own, so the resume DAO carries their queries (it extends
     * NotificationDao), as moviesDao carries the favourites and the watchlist.
     */
    public final app.data.local.dao.NotificationDao notificationDao;

    /** The anime repository over this holder's service, DAOs and settings (CommentSendSubscriber's comments reload). */
    public final AnimeRepository animeRepository;

    /** The app server's API again, under the name the series screen's comment post reads (CommentActionClickListener 1). */
    public final CommentRepository repository;

    // Member used by the anime comments dialog's send button (app.listeners2.CommentAndServerClickListener).

    /** The server's API again, under the name the anime comment post uses. */
    public CommentRepository commentService;
}
