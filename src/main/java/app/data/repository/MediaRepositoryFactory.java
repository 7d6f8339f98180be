/*
 * Holds twenty-seven providers and, on each get(), reads every one and passes the values straight
 * to a new AnimeRepositoryHolder; nothing is set on the repository afterwards.
 */
package app.data.repository;

import android.content.SharedPreferences;

import app.data.local.dao.AnimesDao;
import app.data.local.dao.DownloadsDao;
import app.data.local.dao.EpisodesDao;
import app.data.local.dao.HistoryDao;
import app.data.local.dao.MoviesDao;
import app.data.local.dao.ProfilesDao;
import app.data.local.dao.ResumeDao;
import app.data.local.dao.SeriesDao;
import app.data.local.dao.StreamListDao;
import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * Builds the media repository from the graph's providers, read at get() time, in the order of
 * the repository's constructor.
 */
public final class MediaRepositoryFactory implements Factory {
    public final Provider<MoviesDao> moviesDao;
    public final Provider<SeriesDao> seriesDao;
    /**
     * Eight fields share the CommentRepository type (api, licenseApi, externalApi, subtitlesApi,
     * suggestionsApi, playerApi, streamingApi, authenticatedApi), so the compiler cannot catch two
     * of them swapped; only their positions in the constructor and in get() tell them apart.
     */
    public final Provider<CommentRepository> api;
    public final Provider<CommentRepository> licenseApi;
    public final Provider<AnimesDao> animesDao;
    public final Provider<DownloadsDao> downloadsDao;
    public final Provider<HistoryDao> historyDao;
    public final Provider<ResumeDao> resumeDao;
    public final Provider<StreamListDao> streamListDao;
    /**
     * Wildcard type, so the field states nothing about what the value must be; the repository's
     * constructor parameter in that position decides. The same holds for diskExecutors and
     * jsonConverter.
     */
    public final Provider<?> appExecutors;
    public final Provider<ProfilesDao> profilesDao;
    /**
     * One of two SharedPreferences providers, with preferences at the end; each goes to its own
     * constructor position, and the factory does not require them to supply different objects.
     */
    public final Provider<SharedPreferences> sharedPreferences;
    public final Provider<EpisodesDao> episodesDao;
    public final Provider<CommentRepository> externalApi;
    public final Provider<CommentRepository> subtitlesApi;
    public final Provider<AppSettings> settingsManager;
    public final Provider<TokenManager> tokenManager;
    public final Provider<AuthManager> authManager;
    public final Provider<CommentRepository> suggestionsApi;
    public final Provider<?> diskExecutors;
    /**
     * apiKey and appId are both String providers, so swapping them still compiles.
     */
    public final Provider<String> apiKey;
    public final Provider<String> appId;
    public final Provider<CommentRepository> playerApi;
    public final Provider<CommentRepository> streamingApi;
    public final Provider<?> jsonConverter;
    public final Provider<CommentRepository> authenticatedApi;
    public final Provider<SharedPreferences> preferences;

    /**
     * The parameters are raw, so any provider is accepted here and the compiler does not check it
     * against its field's type; the order must match the field list one to one.
     */
    public MediaRepositoryFactory(Provider moviesDao, Provider seriesDao, Provider api, Provider licenseApi, Provider animesDao,
                                  Provider downloadsDao, Provider historyDao, Provider resumeDao, Provider streamListDao,
                                  Provider appExecutors, Provider profilesDao, Provider sharedPreferences, Provider episodesDao,
                                  Provider externalApi, Provider subtitlesApi, Provider settingsManager, Provider tokenManager,
                                  Provider authManager, Provider suggestionsApi, Provider diskExecutors, Provider apiKey,
                                  Provider appId, Provider playerApi, Provider streamingApi, Provider jsonConverter,
                                  Provider authenticatedApi, Provider preferences) {
        this.moviesDao = moviesDao;
        this.seriesDao = seriesDao;
        this.api = api;
        this.licenseApi = licenseApi;
        this.animesDao = animesDao;
        this.downloadsDao = downloadsDao;
        this.historyDao = historyDao;
        this.resumeDao = resumeDao;
        this.streamListDao = streamListDao;
        this.appExecutors = appExecutors;
        this.profilesDao = profilesDao;
        this.sharedPreferences = sharedPreferences;
        this.episodesDao = episodesDao;
        this.externalApi = externalApi;
        this.subtitlesApi = subtitlesApi;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.authManager = authManager;
        this.suggestionsApi = suggestionsApi;
        this.diskExecutors = diskExecutors;
        this.apiKey = apiKey;
        this.appId = appId;
        this.playerApi = playerApi;
        this.streamingApi = streamingApi;
        this.jsonConverter = jsonConverter;
        this.authenticatedApi = authenticatedApi;
        this.preferences = preferences;
    }

    /**
     * Every provider is read again on each call, so whether the repository's parts are shared
     * between calls depends on the providers, not on this factory.
     */
    @Override
    public Object get() {
        // The argument order must match AnimeRepositoryHolder's constructor exactly; for
        // same-typed neighbours such as playerApi and streamingApi, or apiKey and appId, a swap
        // compiles and hands the repository the wrong value.
        return new AnimeRepositoryHolder(moviesDao.get(), seriesDao.get(), api.get(), licenseApi.get(), animesDao.get(),
                downloadsDao.get(), historyDao.get(), resumeDao.get(), streamListDao.get(), appExecutors.get(),
                profilesDao.get(), sharedPreferences.get(), episodesDao.get(), externalApi.get(), subtitlesApi.get(),
                settingsManager.get(), tokenManager.get(), authManager.get(), suggestionsApi.get(), diskExecutors.get(),
                apiKey.get(), appId.get(), playerApi.get(), streamingApi.get(), jsonConverter.get(),
                authenticatedApi.get(), preferences.get());
    }
}
