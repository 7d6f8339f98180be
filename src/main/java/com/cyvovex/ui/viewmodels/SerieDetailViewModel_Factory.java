/*
 * Creates a new SerieDetailViewModel on every get() call. It passes the repository and then the
 * session, as read from their providers at that moment, so each view model gets whatever instances
 * those providers return then.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;

import settings.AppSettings;

public final class SerieDetailViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;


    public final Provider<AppSettings> sessionProvider;

    public SerieDetailViewModel_Factory(Provider<AnimeRepositoryHolder> repositoryProvider, Provider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        }

    @Override
    public final Object get() {
        return new SerieDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
