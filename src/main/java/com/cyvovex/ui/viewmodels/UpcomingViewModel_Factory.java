package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;

import session.AppSettings;

/**
 * Each get() returns a new UpcomingViewModel built from the current repository and session
 * providers.
 */
public final class UpcomingViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public final InstanceProvider<AppSettings> sessionProvider;

    public UpcomingViewModel_Factory(InstanceProvider<AnimeRepositoryHolder> repositoryProvider, InstanceProvider<AppSettings> sessionProvider) {

        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new UpcomingViewModel(repositoryProvider.get(), sessionProvider.get());

    }
}
