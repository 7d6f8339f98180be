package com.cyvovex.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.AnimeRepositoryHolder;

/**
 * Creates a new CastersViewModel on each get(); every dependency is read from its provider then.
 */
public final class CastersViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public CastersViewModel_Factory(Provider<AnimeRepositoryHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new CastersViewModel(repositoryProvider.get());
    }
}
