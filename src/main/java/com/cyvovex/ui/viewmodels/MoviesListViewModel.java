package com.cyvovex.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.manager.StatusManager;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import managers.AuthManager;
import managers.TokenManager;

import paging.AnimeRepositoryHolder;

import settings.AppSettings;

/**
 * The local lists of the home screen: the continue-watching history (for the account and for the
 * selected profile) and the notifications, plus clearing local data at sign-out.
 */
public class MoviesListViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final StatusManager statusManager;
    public final AuthManager authManager;
    public final SharedPreferences sharedPreferences;
    public final AppSettings settingsManager;
    public final TokenManager tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final LiveData<List<History>> moviesLiveData;
    /** History is stored per device, so the profile's list holds the same rows. */
    public final LiveData<List<History>> profileMoviesLiveData;
    /** No notification store exists yet: this stays empty until one posts here. */
    public final MutableLiveData<List<Media>> notificationsLiveData = new MutableLiveData<>();

    public MoviesListViewModel(AnimeRepositoryHolder repository, StatusManager statusManager, AuthManager authManager,
                               SharedPreferences sharedPreferences, AppSettings settingsManager, StatusManager secondStatusManager,
                               AppSettings secondSettingsManager, SharedPreferences secondPreferences, TokenManager tokenManager,
                               AuthManager secondAuthManager) {
        this.repository = repository;
        this.statusManager = statusManager;
        this.authManager = authManager;
        this.sharedPreferences = sharedPreferences;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        moviesLiveData = profileMoviesLiveData = repository.historyDao.getAll();
    }

    /** Deletes the watch history, on a background thread. */
    public final void clearHistory() {
        compositeDisposable.add(Completable.fromAction(repository.historyDao::deleteAll).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Deletes the signed-out account's profiles and history from the local database. */
    public final void clearLocalData() {
        compositeDisposable.add(Completable.fromAction(() -> {
            repository.profilesDao.deleteAll();
            repository.historyDao.deleteAll();
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Forgets the app preferences kept for the signed-out account. */
    public final void clearCachedData() {
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
