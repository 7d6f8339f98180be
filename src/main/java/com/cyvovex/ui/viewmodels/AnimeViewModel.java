package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastMemberData;

import com.cyvovex.data.model.report.Report;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import paging.AnimeRepository;
import paging.AnimeRepositoryHolder;

import responses.CommentListResponse;

import settings.AppSettings;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * Anime detail state: cast, comments, the answer to a report and the selected season.
 */
public class AnimeViewModel extends ViewModel {
    public final AnimeRepositoryHolder repositoryHolder;
    public final AnimeRepositoryHolder repository;
    public final AppSettings settingsManager;
    public final AnimeRepository animeRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CastMemberData> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();

    public AnimeViewModel(AnimeRepositoryHolder repositoryHolder, AppSettings settingsManager, AnimeRepository animeRepository) {
        this.repositoryHolder = repository = repositoryHolder;
        this.settingsManager = settingsManager;
        this.animeRepository = animeRepository;
    }

    /** Loads the comments of one title into commentsLiveData, with the signed-in token if any. */
    public final void loadComments(int mediaId) {
        String token = repositoryHolder.tokenManager.getToken().getAccessToken();
        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(commentsLiveData::postValue, Timber::e);
        repositoryHolder.apiService.getComments(mediaId, token).subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /** The anime as last loaded with its cast, which the details screen shows. */
    public final MutableLiveData<com.cyvovex.data.local.entity.Media> animeDetail = new MutableLiveData<>();

    /** The paging of a season's episodes (com.renlarix.sdk.f_2). */
    public final androidx.paging.PagedList.Config pagingConfig = app.home.HomeFragment2.PAGE_CONFIG;

    /** Loads the anime of that id from the server into animeDetail (the details screen, and again after a review). */
    public final void loadDetails(String id) {
        PairSubscriber<com.cyvovex.data.local.entity.Media> subscriber = new PairSubscriber<>(animeDetail::postValue, Timber::e);
        animeRepository.getAnimeDetail(id).subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    /** Keeps the loaded anime in animeDetail (AnimeDetailsObserver kind 1). */
    public final void update(com.cyvovex.data.local.entity.Media media) {
        animeDetail.setValue(media);
    }
}
