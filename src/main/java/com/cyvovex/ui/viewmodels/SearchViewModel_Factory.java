/*
 * Creates a new SearchViewModel on each get() call. It takes the repository from the provider at
 * that moment, not when the factory was built.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public SearchViewModel_Factory(Provider<AnimeRepositoryHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    @Override
    public final Object get() {
        return new SearchViewModel(repositoryProvider.get());
    }
}
