/*
 * Holds the player screen's LiveData state and loads a single media record from the API. loadMedia
 * subscribes the request on the RxJava IO scheduler, posts the result into media, and hands
 * failures to a PlayerErrorConsumer built with this view model. Its subscription joins
 * disposables, which onCleared disposes, stopping a request still in flight.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.criteo.publisher.PlayerErrorConsumer;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.genres.GenresByID;

import paging.AnimeRepository;
import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscribers.PairSubscriber;

import episodes.EpisodeItem;

import streams.StreamLink;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class PlayerViewModel extends ViewModel {

    public final AnimeRepositoryHolder repository;
    public final AnimeRepository preferences;
    public final MutableLiveData<Media> media;
    public final MutableLiveData<GenresByID> genres;
    public final MutableLiveData<StreamLink> mediaDetails;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<EpisodeItem> playerState;

    public PlayerViewModel(AnimeRepositoryHolder repository, AnimeRepository preferences) {
        // Some live data instances are created without being kept
        new MutableLiveData<>();
        media = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        mediaDetails = new MutableLiveData<>();
        playerState = new MutableLiveData<>();
        genres = new MutableLiveData<>();
        this.repository = repository;
        this.preferences = preferences;
    }

    public final void loadMedia(String mediaId, String type) {
        // onAssembly passes the observable through any assembly hook registered with
        // RxJavaPlugins, and returns it as it is when no hook is set.
        Observable<Media> observable = RxJavaPlugins.onAssembly(
                repository.apiService.getMedia(mediaId, type).subscribeOn(Schedulers.io())
        );

        // postValue lets the IO thread hand the result to the main thread. If two loads finish
        // before the main thread runs, observers see only the later media.
        PairSubscriber<Media> subscriber = new PairSubscriber<>(media::postValue, new PlayerErrorConsumer(this));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
