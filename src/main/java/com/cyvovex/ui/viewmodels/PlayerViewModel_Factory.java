package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepository;
import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;
import factories.RawProvider;

/**
 * Each get() builds a new PlayerViewModel. Both dependencies are read from their providers at that
 * moment, not when the factory is built.
 */
public final class PlayerViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public final InstanceProvider<AnimeRepository> preferencesProvider;

    public PlayerViewModel_Factory(InstanceProvider repositoryProvider, RawProvider preferencesProvider) {

        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel(repositoryProvider.get(),preferencesProvider.get());

    }
}
