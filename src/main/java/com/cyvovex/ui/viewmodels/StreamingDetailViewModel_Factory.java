package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;

import session.AppSettings;

/**
 * Each get() builds a new StreamingDetailViewModel. The userState stream is set up at that point,
 * inside the constructor.
 */
public final class StreamingDetailViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public final InstanceProvider<AppSettings> sessionProvider;

    public StreamingDetailViewModel_Factory(InstanceProvider<AnimeRepositoryHolder> repositoryProvider,
                                            InstanceProvider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
