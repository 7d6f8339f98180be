/*
 * Runs catalogue searches against the API and posts each answer into results. A search starts
 * either from the search key stored for the current user (loadSearch) or from a typed query
 * (search). Both subscribe on the IO scheduler, send failures to a SearchErrorConsumer tied to
 * this view model, and track the subscription in disposables. reset and onCleared call clear
 * rather than dispose, so the composite stays usable and later searches are still tracked.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.appsflyer.internal.SearchErrorConsumer;

import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscribers.PairSubscriber;

import responses.CommentListResponse;

import timber.log.Timber;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final MutableLiveData<CommentListResponse> results;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(AnimeRepositoryHolder repository) {
        this.repository = repository;
        results = new MutableLiveData<>();
    }

    public final void loadSearch() {
        // The key is read from the user's settings on each call, so the next search uses a key
        // changed in the meantime.
        String searchKey = repository.settings.getUser().getSearchKey();
        Observable<CommentListResponse> observable = RxJavaPlugins.onAssembly(
                repository.apiService.search(searchKey).subscribeOn(Schedulers.io())
        );

        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(results::postValue, new SearchErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
        Timber.i("SearchViewModel Cleared");
    }

    /** Searches the catalogue for the typed words; the answer lands in results (the discover tab's search button). */
    public final void search(String query) {
        // Answers from overlapping searches all go to results, so observers keep whichever arrives
        // last.
        PairSubscriber<CommentListResponse> subscriber = new PairSubscriber<>(results::postValue, new SearchErrorConsumer(this));
        repository.apiService.search(query).subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    /** Back to the start state: searches still running are dropped (ViewClickListener kind 3). */
    public final void reset() {
        disposables.clear();
    }
}
