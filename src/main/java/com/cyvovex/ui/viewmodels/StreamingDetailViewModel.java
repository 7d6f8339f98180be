/*
 * Loads the detail of one streaming title for the current user into media, and exposes a userState
 * LiveData fed by the repository client's stream. The stream is converted to a Flowable,
 * subscribed on the computation scheduler and delivered on the main thread.
 * LiveDataReactiveStreams subscribes to it while the LiveData has active observers and cancels
 * when none remain. The detail request runs on the IO scheduler with failures passed to an
 * AdLoader2, and onCleared disposes its subscription.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.criteo.publisher.AdLoader2;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.report.Report;

import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscribers.PairSubscriber;

import responses.CommentListResponse;

import settings.AppSettings;

import managers.TokenManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public class StreamingDetailViewModel extends ViewModel {

    public final AnimeRepositoryHolder repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AppSettings session;
    public final AnimeRepositoryHolder mediaRepository;
    public final CompositeDisposable compositeDisposable;
    public final TokenManager tokenManager;
    public final LiveData<Object> userState;

    public final MutableLiveData<Media> media;
    public final MutableLiveData<Report> report;
    public final MutableLiveData<CommentListResponse> streamingState;

    public StreamingDetailViewModel(AnimeRepositoryHolder repository, AppSettings preferences) {
        // Some live data instances are created without being kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        media = new MutableLiveData<>();
        report = new MutableLiveData<>();
        streamingState = new MutableLiveData<>();
        this.repository = repository;
        this.session = preferences;
        // mediaRepository and compositeDisposable are second names for repository and disposables,
        // and refer to the same objects.
        mediaRepository = repository;
        compositeDisposable = disposables;
        // Read once here, so this stays the manager the repository held at construction time.
        tokenManager = repository.tokenManager;
        userState = LiveDataReactiveStreams.fromPublisher(
                ((Flowable) repository.client
                        .getStream()
                        .toFlowable(BackpressureStrategy.LATEST))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
        );
    }

    public final void loadStreaming(String id) {
        // The user id comes from the session at call time and is sent along with the title id.
        String userId = session.getUser().id;
        Observable<Media> observable = RxJavaPlugins.onAssembly(
                repository.apiService.getStreaming(id, userId).subscribeOn(Schedulers.io())
        );

        PairSubscriber<Media> subscriber = new PairSubscriber<>(media::postValue, new AdLoader2(this, 4));
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
