package app.di.providers;

import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import network.ApiClient;

/** Provides the API of live streams (the graph's binding 0), on the shared Retrofit. */
public final class StreamingApiFactory implements Factory {
    public final int id;

    public StreamingApiFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return ApiClient.restAdapter.create(CommentRepository.class);
            default:
                throw new AssertionError(id);
        }
    }
}
