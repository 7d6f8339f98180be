/*
 * Keeps three providers and reads each once per get() call to build a new HomeViewModel. Two calls
 * therefore give two view models, each with its own live data and its own set of running requests.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * Creates a new HomeViewModel on each get(); every dependency is read from its provider then.
 */
public final class HomeViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;
    public final Provider<AppSettings> settingsManagerProvider;
    /**
     * Supplies the view model's homeFeatureFlag. It is passed boxed, so a null from this provider
     * reaches that field unchanged.
     */
    public final Provider<Boolean> homeFeatureFlagProvider;

    public HomeViewModel_Factory(
            Provider<AnimeRepositoryHolder> repositoryProvider,
            Provider<AppSettings> settingsManagerProvider,
            Provider<Boolean> homeFeatureFlagProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.homeFeatureFlagProvider = homeFeatureFlagProvider;
    }

    @Override
    public final Object get() {
        return new HomeViewModel(
                repositoryProvider.get(),
                settingsManagerProvider.get(),
                homeFeatureFlagProvider.get());
    }
}
