package paging;

import app.interceptors.CommentRepository;
import com.cyvovex.data.model.auth.UserAuthInfo;
import io.reactivex.rxjava3.core.Observable;

/**
 * The account repository: sign-in, the signed-in user, favourites, ratings. Its API fields are
 * names of one service (service, the favourites, and remote, the ratings, with the api: the signed-in
 * one the graph passes first); authApi is the signed-in service (with the session token) once the graph
 * has set it.
 */
public final class FavoriteRepository {
    public final CommentRepository api;
    public final CommentRepository apiService;
    public final CommentRepository requestApi;
    public final CommentRepository service;
    public final CommentRepository remote;
    public CommentRepository authApi;
    public CommentRepository authenticatedApi;
    public AnimeRepositoryHolder mediaRepository;

    public FavoriteRepository(CommentRepository api, CommentRepository secondApi, AnimeRepositoryHolder mediaRepository) {
        this.api = apiService = requestApi = service = remote = api;
        authApi = secondApi;
        this.mediaRepository = mediaRepository;
    }

    public Observable<UserAuthInfo> login(String email, String password) {
        return api.login(email, password);
    }

    public Observable<UserAuthInfo> fetchDevices() {
        return authApi.fetchDevices();
    }

    public Observable<UserAuthInfo> checkPaypalSubscription() {
        return authApi.checkPaypalSubscription();
    }

    public Observable<UserAuthInfo> checkStripeSubscription() {
        return authApi.checkStripeSubscription();
    }

    /** The id of the user whose favourites are paged (UserInfoObserver sets it). */
    public final androidx.lifecycle.MutableLiveData<String> userId = new androidx.lifecycle.MutableLiveData<>();
    /** The same user id under the name AnimesListObserver uses. */
    public final androidx.lifecycle.MutableLiveData<String> statusLiveData = userId;

    /** The home lists' page size of 12, for the paged favourites (PagingSourceFactory). */
    public final androidx.paging.PagedList.Config pagingConfig = app.home.HomeFragment2.PAGE_CONFIG;

    /** The media repository the favourites are read through (PagingSourceFactory). */
    public AnimeRepositoryHolder getHost() {
        return mediaRepository;
    }
    /** The stored profiles, deleted at sign-out (OptionClickListener). */
    public final ProfilesRxDao profileDao = new ProfilesRxDao(this);

    // Members used by a favourite's removal dialog (app.ui.callbacks.DialogClickListener2 kind 0).

    /** This repository, under the name the removal reads. */
    public final FavoriteRepository repository = this;

    /** Removes the serie from the signed-in user's favourites (the library's list, whose account titles are its "series"). */
    public Observable<model.ApiStatus> removeMedia(String movieId) {
        return service.deleteFavoriteSerie(movieId);
    }
}
