package app.data.repository;

import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;

/**
 * Builds a new account repository on each get(): the signed-in service (api, apiService: the
 * account's calls carry the session token), the API and the media repository through the
 * constructor, then the signed-in service again for authApi.
 */
public final class AuthRepositoryFactory implements Factory {
    public final Provider<CommentRepository> api;
    public final Provider<TokenManager> tokenManager;
    public final Provider<CommentRepository> secondApi;
    public final Provider<AnimeRepositoryHolder> mediaRepository;
    public final Provider<CommentRepository> authenticatedApi;
    public final Provider<TokenManager> injectedTokenManager;
    public final Provider<AnimeRepositoryHolder> injectedMediaRepository;

    public AuthRepositoryFactory(Provider api, Provider tokenManager, Provider secondApi, Provider mediaRepository,
                                 Provider authenticatedApi, Provider injectedTokenManager, Provider injectedMediaRepository) {
        this.api = api;
        this.tokenManager = tokenManager;
        this.secondApi = secondApi;
        this.mediaRepository = mediaRepository;
        this.authenticatedApi = authenticatedApi;
        this.injectedTokenManager = injectedTokenManager;
        this.injectedMediaRepository = injectedMediaRepository;
    }

    @Override
    public Object get() {
        FavoriteRepository repository = new FavoriteRepository(authenticatedApi.get(), secondApi.get(), mediaRepository.get());
        repository.authApi = repository.authenticatedApi = authenticatedApi.get();
        repository.mediaRepository = injectedMediaRepository.get();
        return repository;
    }
}
