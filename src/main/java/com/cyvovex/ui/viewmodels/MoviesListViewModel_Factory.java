/*
 * Dagger factory for MoviesListViewModel. It holds ten providers, one per constructor parameter,
 * and on each get() asks every one of them for a value in parameter order. The view model's
 * constructor calls the repository holder's history DAO at once to build its history live data, so
 * that provider's value must be ready to use before construction ends.
 */
package com.cyvovex.ui.viewmodels;

import android.content.SharedPreferences;
import app.manager.StatusManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * Creates a new MoviesListViewModel on each get(); every dependency is read from its provider then.
 */
public final class MoviesListViewModel_Factory implements Factory {
    /**
     * StatusManager, AuthManager, SharedPreferences and AppSettings each have two providers here.
     * The position in the argument list, not the type, decides which constructor slot each one
     * feeds.
     */
    public final Provider<AnimeRepositoryHolder> repositoryProvider;
    public final Provider<StatusManager> statusManagerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AppSettings> settingsManagerProvider;
    public final Provider<StatusManager> secondStatusManagerProvider;
    public final Provider<AppSettings> secondSettingsManagerProvider;
    public final Provider<SharedPreferences> secondPreferencesProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    public final Provider<AuthManager> secondAuthManagerProvider;

    /**
     * The constructor only stores the providers. None of them is asked for a value until get()
     * runs.
     */
    public MoviesListViewModel_Factory(
            Provider<AnimeRepositoryHolder> repositoryProvider,
            Provider<StatusManager> statusManagerProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<AppSettings> settingsManagerProvider,
            Provider<StatusManager> secondStatusManagerProvider,
            Provider<AppSettings> secondSettingsManagerProvider,
            Provider<SharedPreferences> secondPreferencesProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<AuthManager> secondAuthManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.secondStatusManagerProvider = secondStatusManagerProvider;
        this.secondSettingsManagerProvider = secondSettingsManagerProvider;
        this.secondPreferencesProvider = secondPreferencesProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.secondAuthManagerProvider = secondAuthManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's parameter order exactly. Swapping two providers of
        // the same type would still compile but would hand the view model the wrong instance, for
        // example the second preferences where the first belongs. Each call builds a fresh view
        // model, and every provider's get() runs each time.
        return new MoviesListViewModel(
                repositoryProvider.get(),
                statusManagerProvider.get(),
                authManagerProvider.get(),
                sharedPreferencesProvider.get(),
                settingsManagerProvider.get(),
                secondStatusManagerProvider.get(),
                secondSettingsManagerProvider.get(),
                secondPreferencesProvider.get(),
                tokenManagerProvider.get(),
                secondAuthManagerProvider.get());
    }
}
