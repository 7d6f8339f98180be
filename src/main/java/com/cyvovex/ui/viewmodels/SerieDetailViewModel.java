package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.impl.ObservableUtils;
import com.criteo.publisher.SerieErrorConsumer;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Series;
import com.cyvovex.data.model.report.Report;

import paging.AnimeRepositoryHolder;

import reactive.ReportObservable;

import disposal.DisposableGroup;

import subscribers.PairSubscriber;
import subscribers.TaskHandle;

import responses.CommentListResponse;

import session.AppSettings;

import watchlist.WatchlistRemover;

import actions.ActionObservable;

import logging.LogManager;

import threads.ThreadPools;

import cast.CastMemberData;

/**
 * Series detail state. Serie, season and watchlist work all run on the io pool, and each
 * subscription is kept in disposables for onCleared.
 */
public class SerieDetailViewModel extends ViewModel {
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final AnimeRepositoryHolder repository;
    public final DisposableGroup disposables = new DisposableGroup();
    public final MutableLiveData<CastMemberData> serieDetails = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> seasons;
    public final MutableLiveData<CommentListResponse> seasonEpisodes = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final AppSettings session;

    public SerieDetailViewModel(AnimeRepositoryHolder repository, AppSettings preferences) {
        // Some live data instances are created without being kept
        new MutableLiveData<>();
        seasons = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.session = preferences;
    }


    /**
     * Sends both the series id and the session user's id. getUser() must return a user before this
     * is called, or reading id fails.
     */
    public final void loadSeasons(int id) {
        String userId = session.getUser().id;
        ReportObservable<CommentListResponse> observable = ObservableUtils.wrap(
                repository.apiService.getSeasons(id, userId).subscribeOn(ThreadPools.io)
        );

        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(seasons::setValue, new SerieErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     * Unlike loadSeasons, this goes through repository.getSerie rather than apiService, and it
     * sends no user id.
     */
    public final void loadSerie(String id) {
        ReportObservable<Media> observable = ObservableUtils.wrap(
                repository.getSerie(id).subscribeOn(ThreadPools.io)
        );

        PairSubscriber<Media> subscriber = new PairSubscriber<>(media::setValue, new SerieErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     * Logs first, then runs the removal on the io pool. subscribe() takes no callbacks, so its
     * outcome reaches no live data. The handle is tracked so onCleared can cancel it.
     */
    public final void removeFromWatchlist(Series item) {
        LogManager.instance.info("Serie Removed From Watchlist");
        TaskHandle disposable = new ActionObservable(new WatchlistRemover(this, item))
                .subscribeOn(ThreadPools.io)
                .subscribe();
        disposables.add(disposable);

    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
