package com.cyvovex.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.FavoriteRepository;

/**
 * Creates a new LoginViewModel on each get(); every dependency is read from its provider then.
 */
public final class LoginViewModel_Factory implements Factory {
    public final Provider<FavoriteRepository> authRepositoryProvider;

    public LoginViewModel_Factory(Provider<FavoriteRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new LoginViewModel(authRepositoryProvider.get());
    }
}
