/*
 * Backs the settings screens. It fetches user settings, account, preferences, remote config, app
 * settings, plans and the signed-in account's auth info, and sends the user's notification id back
 * to the server. Each request subscribes on the RxJava IO scheduler and posts its answer into its
 * own LiveData, with failures passed to an ErrorHandler built with this view model. Some fields
 * are aliases of others (configLiveData of remoteConfigState, results of refreshResult), so
 * observers of either name see the same values. Every subscription joins disposables, which
 * onCleared disposes.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.google.android.exoplayer2.analytics.ErrorHandler;

import usersettings.UserSettings;

import java.util.List;

import paging.AnimeRepositoryHolder;
import paging.EpisodeSourceAdapter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscribers.PairSubscriber;

import config.RemoteConfig;

import settings.AppSettings;

import profiles.ProfileData;

import settings.Settings;

import com.cyvovex.data.model.auth.UserAuthInfo;

import responses.CommentListResponse;

import devices.Device;

import model.ApiStatus;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingsViewModel extends ViewModel {

    /**
     * This field is neither final nor set by the constructor. SettingsViewModel_Factory assigns it
     * right after construction, and until then it is null.
     */
    public AppSettings session;
    /**
     * Supplies apiService for the user requests and settings for the current user's id; repository
     * is used only for remote config.
     */
    public final EpisodeSourceAdapter settingsRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<UserSettings> settingsState = new MutableLiveData<>();
    public final MutableLiveData<ProfileData> profileState = new MutableLiveData<>();
    public final MutableLiveData<CommentListResponse> accountState = new MutableLiveData<>();

    public final MutableLiveData<RemoteConfig> remoteConfigState = new MutableLiveData<>();
    public final MutableLiveData<ApiStatus> preferencesState = new MutableLiveData<>();
    public final MutableLiveData<List<Device>> deviceList = new MutableLiveData<>();
    /** The latest settings or plans answer; both loadSettings and loadPlans post here. */
    public final MutableLiveData<Settings> settingsResponse = new MutableLiveData<>();
    /** The remote config answer under the name the home screen reads. */
    public final MutableLiveData<RemoteConfig> configLiveData = remoteConfigState;
    /** The signed-in account as refresh() loaded it again; results is the same live data. */
    public final MutableLiveData<UserAuthInfo> refreshResult = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> results = refreshResult;

    public final AnimeRepositoryHolder repository;

    public SettingsViewModel(EpisodeSourceAdapter settingsRepository, AnimeRepositoryHolder repository) {
        this.settingsRepository = settingsRepository;
        this.repository = repository;
    }

    /**
     * Sends the given id to the server and posts the server's status answer into preferencesState.
     */
    public final void updatePreferences(String onesignalId) {
        Observable<ApiStatus> observable1 = RxJavaPlugins.onAssembly(
                settingsRepository.apiService.updatePreferences(onesignalId).subscribeOn(Schedulers.io())
        );
        PairSubscriber<ApiStatus> subscriber1 = new PairSubscriber<>(preferencesState::postValue, new ErrorHandler(this));
        observable1.subscribe(subscriber1);
        disposables.add(subscriber1);
    }

    public final void loadAccount() {
        // The user id is read from the stored settings on each call, so it follows whoever is
        // signed in at that moment.
        Observable<CommentListResponse> observable2 = RxJavaPlugins.onAssembly(
                settingsRepository.apiService.getAccount(settingsRepository.settings.getUser().id).subscribeOn(Schedulers.io())
        );
        PairSubscriber<CommentListResponse> subscriber2 = new PairSubscriber<>(accountState::postValue, new ErrorHandler(this));
        observable2.subscribe(subscriber2);
        disposables.add(subscriber2);
    }

    /**
     * Starts four independent requests at once: user settings, account, preferences and remote
     * config. They are not chained, so they finish in any order and a failure in one does not stop
     * the others. Each fills only its own LiveData.
     */
    public final void loadAll() {
        Observable<UserSettings> observable = settingsRepository.apiService.getUserSettings(settingsRepository.settings.getUser().id);
        Observable<UserSettings> observable3 = RxJavaPlugins.onAssembly(
                observable.subscribeOn(Schedulers.io())
        );
        PairSubscriber<UserSettings> subscriber3 = new PairSubscriber<>(settingsState::postValue, new ErrorHandler(this));
        observable3.subscribe(subscriber3);
        disposables.add(subscriber3);

        // This is the same request as loadAccount, posting into the same accountState.
        Observable<CommentListResponse> observable2 = RxJavaPlugins.onAssembly(
                settingsRepository.apiService.getAccount(settingsRepository.settings.getUser().id).subscribeOn(Schedulers.io())
        );
        PairSubscriber<CommentListResponse> subscriber2 = new PairSubscriber<>(accountState::postValue, new ErrorHandler(this));
        observable2.subscribe(subscriber2);
        disposables.add(subscriber2);

        Observable<ProfileData> observable1 = RxJavaPlugins.onAssembly(
                settingsRepository.apiService.getPreferences().subscribeOn(Schedulers.io())
        );
        PairSubscriber<ProfileData> subscriber1 = new PairSubscriber<>(profileState::postValue, new ErrorHandler(this));
        observable1.subscribe(subscriber1);
        disposables.add(subscriber1);

        // Remote config comes from the repository's remoteConfigService, using its stored
        // remoteConfigParams, and not from settingsRepository.
        Observable<RemoteConfig> observable4 = RxJavaPlugins.onAssembly(
                repository.remoteConfigService.fetch(repository.remoteConfigParams).subscribeOn(Schedulers.io())
        );
        PairSubscriber<RemoteConfig> subscriber4 = new PairSubscriber<>(remoteConfigState::postValue, new ErrorHandler(this));
        observable4.subscribe(subscriber4);
        disposables.add(subscriber4);
    }

    /**
     * Asks the server for the app settings with the stored API key. Needs session, so it runs
     * only after the factory has set it.
     */
    public final void loadSettings() {
        load(settingsRepository.apiService.fetchSettings(session.getSettings().getApiKey()));
    }

    /** Asks the server for the subscription plans; they arrive in a settings answer. */
    public final void loadPlans() {
        load(settingsRepository.apiService.getPlans());
    }

    /** Loads the signed-in account again, after its subscription changed. */
    public final void refresh() {
        PairSubscriber<UserAuthInfo> subscriber = new PairSubscriber<>(refreshResult::postValue, new ErrorHandler(this));
        settingsRepository.apiService.getUserAuthInfo().subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     * Shared by loadSettings and loadPlans. It subscribes the given request on the IO scheduler,
     * routes the answer to settingsResponse and failures to an ErrorHandler, and tracks the
     * subscription so onCleared can stop it.
     */
    private void load(Observable<Settings> request) {
        PairSubscriber<Settings> subscriber = new PairSubscriber<>(settingsResponse::postValue, new ErrorHandler(this));
        request.subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // This uses dispose, not clear, so any subscription added to disposables afterwards is
        // disposed immediately.
        disposables.dispose();
    }
}
