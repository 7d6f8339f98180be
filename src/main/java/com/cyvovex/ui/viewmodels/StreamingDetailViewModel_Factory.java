/*
 * Creates a new StreamingDetailViewModel on every get() call from the current repository and
 * session providers. Its userState subscribes to the client stream only once that LiveData gains
 * an active observer.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;

import settings.AppSettings;

public final class StreamingDetailViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public StreamingDetailViewModel_Factory(Provider<AnimeRepositoryHolder> repositoryProvider,
                                            Provider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
