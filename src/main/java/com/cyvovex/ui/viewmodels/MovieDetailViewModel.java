package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastMemberData;

import com.cyvovex.data.local.entity.Media;

import com.cyvovex.data.model.report.Report;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import managers.AuthManager;

import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;

import responses.CommentListResponse;

import settings.AppSettings;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * Movie detail state: cast, comments, reviews and the answer to a report. The detail screen
 * starts most requests itself through the repositories here; compositeDisposable and
 * disposables are one group.
 */
public class MovieDetailViewModel extends ViewModel {
    public final AnimeRepositoryHolder mediaRepository;
    public final AnimeRepositoryHolder repository;
    public final AnimeRepositoryHolder repositoryHolder;
    public final AppSettings settingsManager;
    public final AppSettings appSettings;
    public final FavoriteRepository authRepository;
    public final AuthManager authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<CastMemberData> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> reviewsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The movie's details as the server last sent them (getMovieDetails). */
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(AnimeRepositoryHolder mediaRepository, AppSettings settingsManager, FavoriteRepository authRepository) {
        this.mediaRepository = repository = repositoryHolder = mediaRepository;
        this.settingsManager = appSettings = settingsManager;
        this.authRepository = authRepository;
        this.authManager = mediaRepository.authManager;
    }

    /** Loads a movie's details from the server into movieDetailMutableLiveData; a failure is logged. */
    public final void getMovieDetails(String mediaId) {
        PairSubscriber<Media> subscriber = new PairSubscriber<>(movieDetailMutableLiveData::postValue, Timber::e);
        mediaRepository.apiService.getMovieDetail(mediaId, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }

    /** Loads the reviews of one title (a numeric id) into reviewsLiveData. */
    public final void loadReviews(String mediaId) {
        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(reviewsLiveData::postValue, Timber::e);
        mediaRepository.apiService.getReviews(Integer.parseInt(mediaId), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }

    /** Takes the movie off the local watchlist on the io pool; the handle is kept with the others. */
    public final void removeFromWatchlist(Media media) {
        compositeDisposable.add(new CompletableFromAction(() -> mediaRepository.moviesDao.delete(media))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
