/*
 * Loads the genres available to the current user into genres and holds the paging configuration
 * for genre lists. loadGenres subscribes on the IO scheduler, posts the answer, and sends failures
 * to a StreamErrorConsumer built with this view model. It tracks the subscription until onCleared
 * disposes it.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.cyvovex.data.model.genres.GenresByID;

import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscribers.PairSubscriber;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.StreamErrorConsumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class StreamingGenresViewModel extends ViewModel {

    public final AnimeRepositoryHolder repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> genreName = new MutableLiveData<>();
    public final PagedList.Config requestConfig;


    public StreamingGenresViewModel(AnimeRepositoryHolder repository) {
        // Each page holds 12 items and the first load also asks for 12. The next page is requested
        // once an item within 12 of the loaded end is shown.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Without placeholders, the list's size is the number of items loaded so far, not the full
        // total.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        requestConfig = builder.build();
        this.repository = repository;
    }

    public final void loadGenres() {
        // The user id is read from repository.settings at call time.
        String userId = repository.settings.getUser().id;
        Observable<GenresByID> observable = RxJavaPlugins.onAssembly(
                repository.apiService.getGenres(userId).subscribeOn(Schedulers.io())
        );

        PairSubscriber<GenresByID> subscriber = new PairSubscriber<>(genres::postValue, new StreamErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /** The list the "see all" dialog pages through (e.g. "streaming"); set before it is observed. */
    public final MutableLiveData<String> filter = new MutableLiveData<>();
}
