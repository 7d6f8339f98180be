package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import paging.AnimeRepositoryHolder;

/**
 * The home screen's casters row state. It only holds the repository; no caller starts a request
 * through it yet.
 */
public class CastersViewModel extends ViewModel {
    public final AnimeRepositoryHolder repository;

    public CastersViewModel(AnimeRepositoryHolder repository) {
        this.repository = repository;
    }

    /** The shown cast member's credit count, as text. */
    public final androidx.lifecycle.MutableLiveData<String> castDetail = new androidx.lifecycle.MutableLiveData<>();
}
