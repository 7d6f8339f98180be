/*
 * Fetches the server's list of networks for the networks screen. fetchNetworks runs the request on
 * the io pool and posts the answer into networks. Its subscriber joins disposables, which
 * onCleared disposes, so an answer arriving after the view model is cleared is dropped.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvovex.data.model.genres.GenresByID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import paging.AnimeRepositoryHolder;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * Networks screen state: the networks the server lists and the network id the user picked.
 */
public class NetworksViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();

    public NetworksViewModel(AnimeRepositoryHolder repository) {
        this.repository = repository;
    }

    public final void fetchNetworks() {
        // postValue is used because the answer arrives on an io thread. On failure Timber logs the
        // error and networks keeps whatever value it had.
        PairSubscriber<GenresByID> subscriber = new PairSubscriber<>(networks::postValue, Timber::e);
        repository.apiService.getNetworks().subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
