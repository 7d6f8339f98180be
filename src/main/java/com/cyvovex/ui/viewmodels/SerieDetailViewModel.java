/*
 * Loads the data of one series screen into separate LiveData fields: the series record, its
 * seasons for the current user, and its comments. Requests run on the RxJava IO scheduler and post
 * their results from there. Season and series failures go to a SerieErrorConsumer built with this
 * view model, while comment failures are only logged. Removing a series from the watchlist runs a
 * WatchlistRemover action on the IO scheduler. All subscriptions share one CompositeDisposable,
 * also reachable as compositeDisposable, which onCleared disposes.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.criteo.publisher.SerieErrorConsumer;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Series;
import com.cyvovex.data.model.report.Report;

import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscribers.PairSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;

import responses.CommentListResponse;

import settings.AppSettings;

import watchlist.WatchlistRemover;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import timber.log.Timber;

import io.reactivex.rxjava3.schedulers.Schedulers;

import cast.CastMemberData;

public class SerieDetailViewModel extends ViewModel {
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final AnimeRepositoryHolder repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CastMemberData> serieDetails = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> seasons;
    public final MutableLiveData<CommentListResponse> seasonEpisodes = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final AppSettings session;
    /**
     * Refers to the same object as disposables, so adding to or disposing either one affects both.
     */
    public final CompositeDisposable compositeDisposable;

    public SerieDetailViewModel(AnimeRepositoryHolder repository, AppSettings preferences) {
        // Some live data instances are created without being kept
        new MutableLiveData<>();
        seasons = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.session = preferences;
        compositeDisposable = disposables;
    }


    public final void loadSeasons(int id) {
        // The user id is read from the session at call time and sent with the series id, so the
        // seasons answer belongs to whoever is signed in at that moment.
        String userId = session.getUser().id;
        Observable<CommentListResponse> observable = RxJavaPlugins.onAssembly(
                repository.apiService.getSeasons(id, userId).subscribeOn(Schedulers.io())
        );

        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(seasons::postValue, new SerieErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    public final void loadSerie(String id) {
        // Goes through the repository's getSerie rather than calling apiService directly like the
        // other loaders here.
        Observable<Media> observable = RxJavaPlugins.onAssembly(
                repository.getSerie(id).subscribeOn(Schedulers.io())
        );

        PairSubscriber<Media> subscriber = new PairSubscriber<>(media::postValue, new SerieErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    /** The same as loadSerie, under the name a sent rating reloads the series with. */
    public final void loadSerieDetails(String id) {
        loadSerie(id);
    }

    public final void removeFromWatchlist(Series item) {
        Timber.i("Serie Removed From Watchlist");
        // The action runs once, when the Completable is subscribed on an IO thread. Keeping its
        // disposable lets onCleared cancel it if it has not started yet.
        Disposable disposable = new CompletableFromAction(new WatchlistRemover(this, item))
                .subscribeOn(Schedulers.io())
                .subscribe();
        disposables.add(disposable);

    }


    /** The same as removeFromWatchlist: the watchlist is the local favourites. */
    public final void removeFromFavorites(Series item) {
        removeFromWatchlist(item);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /** The comments of the series shown (VideoLinksCallback refreshes them). */
    public final MutableLiveData<CommentListResponse> commentsLiveData = new MutableLiveData<>();

    /** Loads the comments of the series with this id into commentsLiveData; a failure is logged. */
    public final void loadComments(int id) {
        // The access token is read from the session when the call is made, not when the view model
        // is built.
        disposables.add(repository.api.fetchComments(id, session.getToken().accessToken)
                .subscribeOn(Schedulers.io())
                .subscribe(commentsLiveData::postValue, Timber::e));
    }
}
