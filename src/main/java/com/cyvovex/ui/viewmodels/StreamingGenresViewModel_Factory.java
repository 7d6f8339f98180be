package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;

/**
 * Creates a new StreamingGenresViewModel on each get(), so each instance builds its own
 * requestConfig.
 */
public final class StreamingGenresViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public StreamingGenresViewModel_Factory(InstanceProvider<AnimeRepositoryHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new StreamingGenresViewModel(repositoryProvider.get());
    }
}
