/*
 * Creates a new UserViewModel on each get() call. The user repository, repository and session
 * providers are each asked for a value in that order, but the view model is built without them.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Provider;

import paging.FavoriteRepository;
import paging.AnimeRepositoryHolder;

import dagger.internal.Factory;

import settings.AppSettings;

public final class UserViewModel_Factory implements Factory {
    public final Provider<FavoriteRepository> userRepositoryProvider;
    public final Provider<AnimeRepositoryHolder> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public UserViewModel_Factory(Provider<FavoriteRepository> userRepositoryProvider,
                                 Provider<AnimeRepositoryHolder> repositoryProvider,
                                 Provider<AppSettings> sessionProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The values are not kept, so whatever each provider does when asked still happens once
        // per get().
        userRepositoryProvider.get();
        repositoryProvider.get();
        sessionProvider.get();
        UserViewModel model = new UserViewModel();
        new MutableLiveData<>();
        return model;
    }
}
