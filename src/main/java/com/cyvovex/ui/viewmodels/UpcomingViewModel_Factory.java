/*
 * Creates a new UpcomingViewModel on every get() call, passing the repository and session from
 * their providers. The view model stores that one session under both session and settingsManager.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;

import settings.AppSettings;

public final class UpcomingViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public UpcomingViewModel_Factory(Provider<AnimeRepositoryHolder> repositoryProvider, Provider<AppSettings> sessionProvider) {

        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new UpcomingViewModel(repositoryProvider.get(), sessionProvider.get());

    }
}
