package app.di.providers;

import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import network.ApiClient;

/** Provides the API that suggestions are sent through, on the shared Retrofit. */
public final class SuggestionsApiFactory implements Factory {

    public SuggestionsApiFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return ApiClient.restAdapter.create(CommentRepository.class);
    }
}
