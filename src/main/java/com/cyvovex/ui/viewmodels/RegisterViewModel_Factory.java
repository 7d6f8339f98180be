package com.cyvovex.ui.viewmodels;

import providers.InstanceProvider;

import paging.FavoriteRepository;

import factories.ObjectFactory;

public final class RegisterViewModel_Factory implements ObjectFactory {
    public final InstanceProvider<FavoriteRepository> repositoryProvider;

    public RegisterViewModel_Factory(InstanceProvider<FavoriteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The provider is still called on every get(), so any work it does still runs. Its result
        // is not passed on.
        repositoryProvider.get();
        return new RegisterViewModel();
    }
}
