/*
 * Dagger factory for MovieDetailViewModel that holds three providers and passes their values in
 * the view model's constructor order: the repository holder, then the settings, then the auth
 * repository.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import settings.AppSettings;

/**
 * Creates a new MovieDetailViewModel on each get(); every dependency is read from its provider then.
 */
public final class MovieDetailViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> mediaRepositoryProvider;
    public final Provider<AppSettings> settingsManagerProvider;
    public final Provider<FavoriteRepository> authRepositoryProvider;

    public MovieDetailViewModel_Factory(
            Provider<AnimeRepositoryHolder> mediaRepositoryProvider,
            Provider<AppSettings> settingsManagerProvider,
            Provider<FavoriteRepository> authRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The order matters because the view model reads authManager straight from the repository
        // holder it is handed. If that provider returned null, construction would throw
        // NullPointerException.
        return new MovieDetailViewModel(
                mediaRepositoryProvider.get(),
                settingsManagerProvider.get(),
                authRepositoryProvider.get());
    }
}
