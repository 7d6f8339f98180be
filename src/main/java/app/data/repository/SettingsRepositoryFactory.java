/*
 * An EpisodeSourceAdapter is made with its no-argument constructor and then wired field by field,
 * so it holds none of these services until get() has set them.
 */
package app.data.repository;

import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import managers.DeviceManager;
import paging.EpisodeSourceAdapter;
import settings.AppSettings;

/**
 * Builds a new settings repository on each get() and fills its fields from the providers.
 */
public final class SettingsRepositoryFactory implements Factory {
    public final Provider<CommentRepository> api;
    public final Provider<CommentRepository> secondApi;
    public final Provider<AppSettings> settingsManager;
    public final Provider<DeviceManager> deviceManager;
    public final Provider<CommentRepository> externalApi;
    public final Provider<CommentRepository> paymentApi;

    /**
     * The parameters are raw, so the compiler does not check each provider against its field's
     * type.
     */
    public SettingsRepositoryFactory(Provider api, Provider secondApi, Provider settingsManager, Provider deviceManager,
                                     Provider externalApi, Provider paymentApi) {
        this.api = api;
        this.secondApi = secondApi;
        this.settingsManager = settingsManager;
        this.deviceManager = deviceManager;
        this.externalApi = externalApi;
        this.paymentApi = paymentApi;
    }

    @Override
    public Object get() {
        EpisodeSourceAdapter repository = new EpisodeSourceAdapter();
        // One service is stored under both apiInterface and apiService, so either field reaches
        // the same object.
        repository.apiInterface = repository.apiService = secondApi.get();
        // Likewise, one settings object goes under two names.
        repository.settingsManager = repository.settings = settingsManager.get();
        repository.deviceManager = deviceManager.get();
        repository.paymentApiInterface = paymentApi.get();
        repository.externalApiInterface = externalApi.get();
        return repository;
    }
}
