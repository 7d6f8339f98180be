package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;

import session.AppSettings;

/**
 * Each get() builds a new SerieDetailViewModel. The AppSettings from sessionProvider becomes its
 * session, which loadSeasons reads for the user id.
 */
public final class SerieDetailViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;


    public final InstanceProvider<AppSettings> sessionProvider;

    public SerieDetailViewModel_Factory(InstanceProvider<AnimeRepositoryHolder> repositoryProvider, InstanceProvider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        }

    @Override
    public final Object get() {
        return new SerieDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
