package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.impl.ObservableUtils;
import com.google.android.exoplayer2.analytics.ErrorHandler;

import usersettings.UserSettings;

import java.util.List;

import paging.AnimeRepositoryHolder;
import paging.EpisodeSourceAdapter;

import reactive.ReportObservable;

import disposal.DisposableGroup;

import subscribers.PairSubscriber;

import config.RemoteConfig;

import session.AppSettings;

import profiles.ProfileData;

import responses.CommentListResponse;

import devices.Device;

import model.ApiStatus;

import threads.ThreadPools;

/**
 * Settings screen state. Each request writes to its own live data, and every subscription is
 * tracked in disposables.
 */
public class SettingsViewModel extends ViewModel {

    /**
     * Not final, because the factory assigns it after construction. It is still unset while the
     * constructor runs.
     */
    public AppSettings session;
    public final EpisodeSourceAdapter settingsRepository;
    public final DisposableGroup disposables = new DisposableGroup();
    public final MutableLiveData<UserSettings> settingsState = new MutableLiveData<>();
    public final MutableLiveData<ProfileData> profileState = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> accountState = new MutableLiveData<>();

    public final MutableLiveData<RemoteConfig> remoteConfigState = new MutableLiveData<>();
    public final MutableLiveData<ApiStatus> preferencesState = new MutableLiveData<>();
    public final MutableLiveData<List<Device>> deviceList = new MutableLiveData<>();

    public final AnimeRepositoryHolder repository;

    public SettingsViewModel(EpisodeSourceAdapter settingsRepository, AnimeRepositoryHolder repository) {
        this.settingsRepository = settingsRepository;
        this.repository = repository;
    }

    /**
     * Sends the given id and posts the returned status to preferencesState.
     */
    public final void updatePreferences(String onesignalId) {
        ReportObservable<ApiStatus> observable1 = ObservableUtils.wrap(
                settingsRepository.apiService.updatePreferences(onesignalId).subscribeOn(ThreadPools.io)
        );
        PairSubscriber<ApiStatus> subscriber1 = new PairSubscriber<>(preferencesState::setValue, new ErrorHandler(this));
        observable1.subscribe(subscriber1);
        disposables.add(subscriber1);
    }

    /**
     * The user id comes from settingsRepository's settings, not from session.
     */
    public final void loadAccount() {
        ReportObservable<CommentListResponse> observable2 = ObservableUtils.wrap(
                settingsRepository.apiService.getAccount(settingsRepository.settings.getUser().id).subscribeOn(ThreadPools.io)
        );
        PairSubscriber<CommentListResponse> subscriber2 = new PairSubscriber<>(accountState::setValue, new ErrorHandler(this));
        observable2.subscribe(subscriber2);
        disposables.add(subscriber2);
    }

    /**
     * Starts four requests at once: user settings, account, profile preferences and remote config.
     * They are not chained, so results arrive in any order, and each request has its own
     * subscriber.
     */
    public final void loadAll() {
        ReportObservable<UserSettings> observable = settingsRepository.apiService.getUserSettings(settingsRepository.settings.getUser().id);
        ReportObservable<UserSettings> observable3 = ObservableUtils.wrap(
                observable.subscribeOn(ThreadPools.io)
        );
        PairSubscriber<UserSettings> subscriber3 = new PairSubscriber<>(settingsState::setValue, new ErrorHandler(this));
        observable3.subscribe(subscriber3);
        disposables.add(subscriber3);

        // This is the same request as loadAccount. Calling both methods sends it twice, and the
        // later response overwrites accountState.
        ReportObservable<CommentListResponse> observable2 = ObservableUtils.wrap(
                settingsRepository.apiService.getAccount(settingsRepository.settings.getUser().id).subscribeOn(ThreadPools.io)
        );
        PairSubscriber<CommentListResponse> subscriber2 = new PairSubscriber<>(accountState::setValue, new ErrorHandler(this));
        observable2.subscribe(subscriber2);
        disposables.add(subscriber2);

        // getPreferences takes no user id. Its result goes to profileState, not preferencesState.
        ReportObservable<ProfileData> observable1 = ObservableUtils.wrap(
                settingsRepository.apiService.getPreferences().subscribeOn(ThreadPools.io)
        );
        PairSubscriber<ProfileData> subscriber1 = new PairSubscriber<>(profileState::setValue, new ErrorHandler(this));
        observable1.subscribe(subscriber1);
        disposables.add(subscriber1);

        // Remote config is fetched through the repository holder with its stored params, not
        // through settingsRepository.
        ReportObservable<RemoteConfig> observable4 = ObservableUtils.wrap(
                repository.remoteConfigService.fetch(repository.remoteConfigParams).subscribeOn(ThreadPools.io)
        );
        PairSubscriber<RemoteConfig> subscriber4 = new PairSubscriber<>(remoteConfigState::setValue, new ErrorHandler(this));
        observable4.subscribe(subscriber4);
        disposables.add(subscriber4);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
