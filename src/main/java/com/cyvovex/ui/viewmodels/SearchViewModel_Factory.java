package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;

/**
 * Creates a new SearchViewModel on each get(). The repository holder is taken from its provider
 * each time.
 */
public final class SearchViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public SearchViewModel_Factory(InstanceProvider<AnimeRepositoryHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    @Override
    public final Object get() {
        return new SearchViewModel(repositoryProvider.get());
    }
}
