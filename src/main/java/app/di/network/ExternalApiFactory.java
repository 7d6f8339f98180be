package app.di.network;

import app.interceptors.CommentRepository;
import app.di.providers.AppModule;
import dagger.internal.Factory;
import network.ApiClient;

/** Provides the API of external title data (the graph's binding 1), on the shared Retrofit. */
public final class ExternalApiFactory implements Factory {
    public final int id;

    public ExternalApiFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 1:
                return ApiClient.restAdapter.create(CommentRepository.class);
            default:
                throw new AssertionError(id);
        }
    }
}
