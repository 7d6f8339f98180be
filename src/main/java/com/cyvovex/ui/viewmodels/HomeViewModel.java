package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.data.model.suggestions.Suggest;
import com.cyvovex.data.model.upcoming.Upcoming;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paging.AnimeRepositoryHolder;

import responses.ListPage;
import responses.MediaPage;

import settings.AppSettings;
import settings.Settings;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * Home screen state: the app settings the server last sent, the answer to a sent suggestion and
 * the lists of the home screen's rows. Every request is kept in compositeDisposable, so onCleared
 * stops those still running.
 */
public class HomeViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final AppSettings settingsManager;
    public final Boolean homeFeatureFlag;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Settings> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestion = new MutableLiveData<>();
    /** The titles of the rows, by the server list each shows ("featured", "latestmovies"...). */
    public final Map<String, MutableLiveData<List<Media>>> lists = new HashMap<>();
    /** The newest episodes of the series and of the animes. */
    public final MutableLiveData<List<LatestEpisodes>> latestEpisodes = new MutableLiveData<>();
    public final MutableLiveData<List<LatestEpisodes>> latestAnimeEpisodes = new MutableLiveData<>();
    public final MutableLiveData<List<Upcoming>> upcoming = new MutableLiveData<>();
    /** The signed-in user's favourites of every kind ("my list"). */
    public final MutableLiveData<List<Media>> favorites = new MutableLiveData<>();

    public HomeViewModel(AnimeRepositoryHolder repository, AppSettings settingsManager, Boolean homeFeatureFlag) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.homeFeatureFlag = homeFeatureFlag;
    }

    /** Asks the server for the app settings with the stored API key; they arrive in settingsLiveData. */
    public final void loadSettings() {
        load(repository.apiService.fetchSettings(repository.settingsManager.getSettings().getApiKey()), settingsLiveData);
    }

    /** Sends a title suggestion; the server's answer arrives in suggestion. */
    public final void sendSuggestion(String title, String message) {
        load(repository.suggestionsApi.sendSuggestion(title, message), suggestion);
    }

    /** The titles of one server list; the same live data for every call with that name. */
    public final MutableLiveData<List<Media>> list(String name) {
        return lists.computeIfAbsent(name, key -> new MutableLiveData<>());
    }

    /** Asks the server for the first page of each named list; each arrives in list(name). */
    public final void loadLists(Collection<String> names) {
        for (String name : names) {
            load(repository.apiService.getMediaList(name, 1, null).map(MediaPage::getData), list(name));
        }
    }

    /** Asks for the newest series episodes, the newest anime episodes when anime is on, and the upcoming titles. */
    public final void loadEpisodesAndUpcoming(boolean anime, boolean upcomingOn) {
        load(repository.apiService.getLatestEpisodes("serie").map(ListPage::getData), latestEpisodes);
        if (anime) {
            load(repository.apiService.getLatestEpisodes("anime").map(ListPage::getData), latestAnimeEpisodes);
        }
        if (upcomingOn) {
            load(repository.apiService.getUpcomingList().map(ListPage::getData), upcoming);
        }
    }

    /** Asks for the first page of each kind of the user's favourites; they arrive in favorites as one list. */
    public final void loadFavorites(String userId) {
        load(Observable.fromArray("movies", "series", "animes", "streaming")
                .concatMap(kind -> repository.authenticatedApi.getFavorites(kind, userId, 1))
                .concatMapIterable(MediaPage::getData).toList().toObservable(), favorites);
    }

    /** The server's genres, answered on the main thread. */
    public final Observable<List<Genre>> genres() {
        return onMain(repository.apiService.getGenres(repository.settings.getUser().id).map(GenresByID::getGenres));
    }

    /** The server's networks, answered on the main thread. */
    public final Observable<GenresByID> networks() {
        return onMain(repository.apiService.getNetworks());
    }

    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // Runs the request off the main thread and posts its answer to target; a failure is logged.
    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        PairSubscriber<T> subscriber = new PairSubscriber<>(target::postValue, Timber::e);
        request.subscribeOn(Schedulers.io()).subscribe(subscriber);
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
