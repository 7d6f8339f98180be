/*
 * Builds a new PlayerViewModel on each get() call, asking the repository provider and then the
 * preferences provider for the two constructor arguments, in that order.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepository;
import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public final Provider<AnimeRepository> preferencesProvider;

    /**
     * The providers are only stored here and are read each time get() runs.
     */
    public PlayerViewModel_Factory(Provider repositoryProvider, Provider preferencesProvider) {

        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel(repositoryProvider.get(),preferencesProvider.get());

    }
}
