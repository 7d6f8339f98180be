package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.impl.ObservableUtils;
import com.appsflyer.internal.SearchErrorConsumer;

import paging.AnimeRepositoryHolder;

import reactive.ReportObservable;

import disposal.DisposableGroup;

import subscribers.PairSubscriber;

import responses.CommentListResponse;

import logging.LogManager;

import threads.ThreadPools;

/**
 * Search screen state. The response of the latest loadSearch call is held in results.
 */
public class SearchViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final MutableLiveData<CommentListResponse> results;

    public final DisposableGroup disposables = new DisposableGroup();

    public SearchViewModel(AnimeRepositoryHolder repository) {
        this.repository = repository;
        results = new MutableLiveData<>();
    }

    /**
     * Takes the search key from the stored user at call time, so each call uses whatever key is
     * stored then. getUser() must not be null.
     */
    public final void loadSearch() {
        String searchKey = repository.settings.getUser().getSearchKey();
        ReportObservable<CommentListResponse> observable = ObservableUtils.wrap(
                repository.apiService.search(searchKey).subscribeOn(ThreadPools.io)
        );

        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(results::setValue, new SearchErrorConsumer(this));
        observable.subscribe(subscriber);
        // Added so the subscription is grouped with the others in disposables.
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        LogManager.instance.info("SearchViewModel Cleared");
    }
}
