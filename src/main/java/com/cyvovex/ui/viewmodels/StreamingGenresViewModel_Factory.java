/*
 * Creates a new StreamingGenresViewModel on every get() call. Each one builds its own paging
 * configuration and disposables around the repository the provider returns at that moment.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;

public final class StreamingGenresViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public StreamingGenresViewModel_Factory(Provider<AnimeRepositoryHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new StreamingGenresViewModel(repositoryProvider.get());
    }
}
