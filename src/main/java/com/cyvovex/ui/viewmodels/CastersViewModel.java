package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastMemberData;

import com.cyvovex.data.model.credits.Cast;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import paging.AnimeRepositoryHolder;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * The home screen's casters row state: the cast members the server lists (loadCasters), and the
 * shown cast member's titles (loadCredits) and their count.
 */
public class CastersViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<Cast>> casters = new MutableLiveData<>();

    public CastersViewModel(AnimeRepositoryHolder repository) {
        this.repository = repository;
    }

    /** The shown cast member's credit count, as text. */
    public final androidx.lifecycle.MutableLiveData<String> castDetail = new androidx.lifecycle.MutableLiveData<>();

    /** Asks the server for the cast members; they arrive in casters. */
    public final void loadCasters() {
        PairSubscriber<List<Cast>> subscriber = new PairSubscriber<>(casters::postValue, Timber::e);
        repository.apiService.getCasters().map(CastMemberData::getCast).subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    /** The shown cast member's details (CastDetailsActivity's buttons). */
    public final MutableLiveData<CastMemberData> castMember = new MutableLiveData<>();

    /** Asks the server for the named cast member's details; they arrive in castMember. */
    public final void loadCastMember(String name) {
        PairSubscriber<CastMemberData> subscriber = new PairSubscriber<>(castMember::postValue, Timber::e);
        repository.apiService.getCaster(name).subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     * The titles of the named cast member, a page at a time; their count (the server's total)
     * arrives in castDetail.
     */
    public final androidx.lifecycle.LiveData<androidx.paging.PagedList<com.cyvovex.data.local.entity.Media>> loadCredits(String name) {
        PairSubscriber<Integer> subscriber = new PairSubscriber<>(total -> castDetail.postValue(String.valueOf(total)), Timber::e);
        repository.apiService.getMediaList("cast", 1, name).map(responses.MediaPage::getTotal).subscribeOn(Schedulers.io()).subscribe(subscriber);
        disposables.add(subscriber);
        return new androidx.paging.LivePagedListBuilder<>(new sources.MediaListSource.Listing(repository.apiService, "cast", name), 12).build();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
