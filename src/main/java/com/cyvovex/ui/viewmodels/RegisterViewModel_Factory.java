/*
 * Creates a new RegisterViewModel on every get() call.
 */
package com.cyvovex.ui.viewmodels;

import dagger.internal.Provider;

import paging.FavoriteRepository;

import dagger.internal.Factory;

public final class RegisterViewModel_Factory implements Factory {
    public final Provider<FavoriteRepository> repositoryProvider;

    public RegisterViewModel_Factory(Provider<FavoriteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository value is fetched and then dropped, so whatever the provider does when
        // asked still happens before the view model is built.
        repositoryProvider.get();
        return new RegisterViewModel();
    }
}
