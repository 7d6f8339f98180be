/*
 * Keeps three providers and, on each get() call, reads each of them once to build one
 * GenresViewModel. Nothing is read from the providers when the factory itself is constructed.
 */
package com.cyvovex.ui.viewmodels;

import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * Creates a new GenresViewModel on each get(); every dependency is read from its provider then.
 */
public final class GenresViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryHolder> repositoryProvider;
    public final Provider<CommentRepository> commentRepositoryProvider;
    public final Provider<AppSettings> appSettingsProvider;

    /**
     * The providers are only stored here and none is called. Each one only has to be able to
     * supply its value by the time get() runs.
     */
    public GenresViewModel_Factory(
            Provider<AnimeRepositoryHolder> repositoryProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<AppSettings> appSettingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * The declared return type is Object, so a caller casts the result to GenresViewModel.
     */
    @Override
    public final Object get() {
        return new GenresViewModel(
                repositoryProvider.get(),
                commentRepositoryProvider.get(),
                appSettingsProvider.get());
    }
}
