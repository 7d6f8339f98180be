/*
 * Holds seven providers and reads them only inside get(), which makes a new AnimeRepository each
 * call: six feed its constructor, and the seventh supplies the anime DAO, set on a field
 * afterwards.
 */
package app.data.repository;

import app.data.local.dao.MoviesDao;
import app.data.local.dao.StreamListDao;
import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import managers.TokenManager;
import paging.AnimeRepository;
import settings.AppSettings;

/**
 * Builds the anime repository from the providers, read at get() time.
 */
public final class AnimeRepositoryFactory implements Factory {
    /**
     * api and externalApi share one type, so only their order in the constructor and in get()
     * keeps them apart.
     */
    public final Provider<CommentRepository> api;
    public final Provider<MoviesDao> moviesDao;
    public final Provider<StreamListDao> streamListDao;
    public final Provider<CommentRepository> externalApi;
    public final Provider<AppSettings> settingsManager;
    public final Provider<TokenManager> tokenManager;
    public final Provider<app.data.local.dao.AnimesDao> animesDao;

    /**
     * The parameters are raw, so the compiler does not check that each provider matches its
     * field's type.
     */
    public AnimeRepositoryFactory(Provider api, Provider moviesDao, Provider streamListDao, Provider externalApi,
                                  Provider settingsManager, Provider tokenManager, Provider animesDao) {
        this.api = api;
        this.moviesDao = moviesDao;
        this.streamListDao = streamListDao;
        this.externalApi = externalApi;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.animesDao = animesDao;
    }

    @Override
    public Object get() {
        AnimeRepository repository = new AnimeRepository(api.get(), moviesDao.get(), streamListDao.get(), externalApi.get(),
                settingsManager.get(), tokenManager.get());
        // Set after construction, so the constructor itself runs without the anime DAO.
        repository.animeDao = animesDao.get();
        return repository;
    }
}
