/*
 * Creates a SettingsViewModel on each get() call in two steps. The constructor takes the settings
 * repository and the repository, and the session is then assigned to the public field. Methods
 * that read session, such as loadSettings, depend on this second step having run.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.AnimeRepositoryHolder;
import paging.EpisodeSourceAdapter;

import dagger.internal.Factory;

import settings.AppSettings;

public final class SettingsViewModel_Factory implements Factory {
    public final Provider<EpisodeSourceAdapter> settingsRepositoryProvider;
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public SettingsViewModel_Factory(Provider<EpisodeSourceAdapter> settingsRepositoryProvider,
                                     Provider<AnimeRepositoryHolder> repositoryProvider,
                                     Provider<AppSettings> sessionProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        SettingsViewModel instance = new SettingsViewModel(settingsRepositoryProvider.get(), repositoryProvider.get());
        // Set after construction because the constructor has no session parameter.
        instance.session = sessionProvider.get();
        return instance;
    }
}
