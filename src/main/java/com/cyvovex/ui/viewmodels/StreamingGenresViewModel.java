package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import paged.PlaybackData;

import com.applovin.impl.ObservableUtils;
import com.cyvovex.data.model.genres.GenresByID;

import paging.AnimeRepositoryHolder;

import reactive.ReportObservable;

import disposal.DisposableGroup;

import subscribers.PairSubscriber;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.StreamErrorConsumer;

import threads.ThreadPools;

/**
 * Genre screen state. requestConfig is fixed at construction, and genres holds the latest
 * loadGenres result.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final AnimeRepositoryHolder repository;
    public final DisposableGroup disposables = new DisposableGroup();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> genreName = new MutableLiveData<>();
    public final PlaybackData.ScreenStateCompanion requestConfig;


    /**
     * Every size here is 12, so the initial load and the prefetch distance each equal one page. If
     * one is changed, the others no longer match it.
     */
    public StreamingGenresViewModel(AnimeRepositoryHolder repository) {
        PlaybackData.ScreenStateCompanion.Builder builder = new PlaybackData.ScreenStateCompanion.Builder();
        builder.placeholdersEnabled = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSize = 12;
        requestConfig = builder.build();
        this.repository = repository;
    }

    /**
     * Uses the user id from the repository holder's settings. The result replaces the value in
     * genres.
     */
    public final void loadGenres() {
        String userId = repository.settings.getUser().id;
        ReportObservable<GenresByID> observable = ObservableUtils.wrap(
                repository.apiService.getGenres(userId).subscribeOn(ThreadPools.io)
        );

        PairSubscriber<GenresByID> subscriber = new PairSubscriber<>(genres::setValue, new StreamErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
