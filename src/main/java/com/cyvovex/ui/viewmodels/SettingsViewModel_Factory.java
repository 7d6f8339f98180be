package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.AnimeRepositoryHolder;
import paging.EpisodeSourceAdapter;

import factories.ObjectFactory;

import session.AppSettings;

/**
 * Each get() creates a view model from the two repositories, then sets session from a third
 * provider.
 */
public final class SettingsViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<EpisodeSourceAdapter> settingsRepositoryProvider;
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public final InstanceProvider<AppSettings> sessionProvider;

    public SettingsViewModel_Factory(InstanceProvider<EpisodeSourceAdapter> settingsRepositoryProvider,
                                     InstanceProvider<AnimeRepositoryHolder> repositoryProvider,
                                     InstanceProvider<AppSettings> sessionProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The constructor does not take session, so anything it runs cannot read session.
        SettingsViewModel instance = new SettingsViewModel(settingsRepositoryProvider.get(), repositoryProvider.get());
        // Set here before the instance is returned, so callers always receive it with session
        // already filled.
        instance.session = sessionProvider.get();
        return instance;
    }
}
