package paging;

import app.data.local.dao.MoviesDao;
import app.data.local.dao.StreamListDao;
import app.interceptors.CommentRepository;
import com.cyvovex.data.local.entity.Media;
import io.reactivex.rxjava3.core.Observable;
import managers.TokenManager;
import responses.CommentListResponse;
import settings.AppSettings;

/**
 * The anime repository: anime details, streams and comments from the server, and the local
 * favourite lists.
 */
public final class AnimeRepository {
    public final CommentRepository apiService;
    public final CommentRepository externalApi;
    public final MoviesDao moviesDao;
    public final StreamListDao streamListDao;
    public final StreamListDao dao;
    /** The kept streams again, under the name the stream details' binder reads (DetailObserver kind 3). */
    public final StreamListDao favoriteDao;
    public final AppSettings settingsManager;
    public final TokenManager tokenManager;

    public AnimeRepository(CommentRepository apiService, MoviesDao moviesDao, StreamListDao streamListDao,
                           CommentRepository externalApi, AppSettings settingsManager, TokenManager tokenManager) {
        this.apiService = apiService;
        this.moviesDao = moviesDao;
        this.streamListDao = dao = favoriteDao = streamListDao;
        this.externalApi = externalApi;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    public Observable<Media> getAnimeDetail(String id) {
        return apiService.getMedia(id, "anime");
    }

    public Observable<CommentListResponse> fetchStreamLink(String id, String appUuid) {
        return apiService.getStreamLinks(id, appUuid);
    }

    /** The comments of one title, loaded again after a comment was sent. */
    public Observable<CommentListResponse> postComment(int mediaId, String appUuid) {
        return apiService.getComments(mediaId, appUuid);
    }

    // Member used by the anime's removal from the device's list (app.ui.listeners2.EpisodeCallbackHolder).

    /** The device's anime list; set by the factory that builds the repository. */
    public app.data.local.dao.AnimesDao animeDao;
}
