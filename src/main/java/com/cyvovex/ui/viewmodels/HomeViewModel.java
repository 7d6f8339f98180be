package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvovex.data.model.suggestions.Suggest;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import paging.AnimeRepositoryHolder;

import settings.AppSettings;
import settings.Settings;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * Home screen state: the app settings the server last sent and the answer to a sent suggestion.
 * Every request is kept in compositeDisposable, so onCleared stops those still running.
 */
public class HomeViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final AppSettings settingsManager;
    public final Boolean homeFeatureFlag;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Settings> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestion = new MutableLiveData<>();

    public HomeViewModel(AnimeRepositoryHolder repository, AppSettings settingsManager, Boolean homeFeatureFlag) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.homeFeatureFlag = homeFeatureFlag;
    }

    /** Asks the server for the app settings with the stored API key; they arrive in settingsLiveData. */
    public final void loadSettings() {
        String apiKey = repository.settingsManager.getSettings().getApiKey();
        PairSubscriber<Settings> subscriber = new PairSubscriber<>(settingsLiveData::postValue, Timber::e);
        repository.apiService.fetchSettings(apiKey).subscribeOn(Schedulers.io()).subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }

    /** Sends a title suggestion; the server's answer arrives in suggestion. */
    public final void sendSuggestion(String title, String message) {
        PairSubscriber<Suggest> subscriber = new PairSubscriber<>(suggestion::postValue, Timber::e);
        repository.suggestionsApi.sendSuggestion(title, message).subscribeOn(Schedulers.io()).subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    /** The details of a serie by its id (a featured serie opened from the home carousel). */
    public final io.reactivex.rxjava3.core.Observable<com.cyvovex.data.local.entity.Media> getSerieDetails(String id) {
        return repository.getSerie(id);
    }
}
