/*
 * Holds the upcoming-titles state for a screen: a list answer in upcomingState and one upcoming
 * title in upcoming. Subscriptions are tracked in disposables and disposed in onCleared. It starts
 * no requests itself, so its LiveData fields change only when other code posts to them.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvovex.data.model.upcoming.Upcoming;

import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import responses.CommentListResponse;

import settings.AppSettings;

public class UpcomingViewModel extends ViewModel {
    public final MutableLiveData<CommentListResponse> upcomingState;
    public final MutableLiveData<Upcoming> upcoming;

    public final AnimeRepositoryHolder repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AppSettings session;
    /**
     * session and settingsManager hold the same AppSettings, and compositeDisposable is the same
     * object as disposables.
     */
    public final AppSettings settingsManager;
    public final CompositeDisposable compositeDisposable;
    /** The detail of the upcoming title on screen; the same live data as upcoming. */
    public final MutableLiveData<Upcoming> upcomingDetail;

    public UpcomingViewModel(AnimeRepositoryHolder repository, AppSettings preferences) {
        this.repository = repository;
        this.session = preferences;
        upcoming = new MutableLiveData<>();
        upcomingState = new MutableLiveData<>();
        settingsManager = preferences;
        compositeDisposable = disposables;
        upcomingDetail = upcoming;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
