package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import providers.InstanceProvider;

import paging.FavoriteRepository;
import paging.AnimeRepositoryHolder;

import factories.ObjectFactory;

import session.AppSettings;

/**
 * Holds three providers, but UserViewModel's constructor takes no arguments.
 */
public final class UserViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<FavoriteRepository> userRepositoryProvider;
    public final InstanceProvider<AnimeRepositoryHolder> repositoryProvider;

    public final InstanceProvider<AppSettings> sessionProvider;

    public UserViewModel_Factory(InstanceProvider<FavoriteRepository> userRepositoryProvider,
                                 InstanceProvider<AnimeRepositoryHolder> repositoryProvider,
                                 InstanceProvider<AppSettings> sessionProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // All three providers are still called on every get(), so any work they do runs at
        // creation. Their results are discarded.
        userRepositoryProvider.get();
        repositoryProvider.get();
        sessionProvider.get();
        UserViewModel model = new UserViewModel();
        new MutableLiveData<>();
        return model;
    }
}
