/*
 * Keeps three providers and, on each get() call, reads each of them once to build one
 * AnimeViewModel. The factory keeps no view model of its own, so whether instances are shared
 * rests with the providers.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.AnimeRepository;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * Creates a new AnimeViewModel on each get(); every dependency is read from its provider then.
 */
public final class AnimeViewModel_Factory implements Factory {
    /**
     * Its value is stored in both repositoryHolder and repository of the view model.
     */
    public final Provider<AnimeRepositoryHolder> repositoryProvider;
    public final Provider<AppSettings> settingsManagerProvider;
    public final Provider<AnimeRepository> animeRepositoryProvider;

    public AnimeViewModel_Factory(
            Provider<AnimeRepositoryHolder> repositoryProvider,
            Provider<AppSettings> settingsManagerProvider,
            Provider<AnimeRepository> animeRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.animeRepositoryProvider = animeRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The arguments must follow the constructor's order: repository holder, settings, anime
        // repository.
        return new AnimeViewModel(
                repositoryProvider.get(),
                settingsManagerProvider.get(),
                animeRepositoryProvider.get());
    }
}
