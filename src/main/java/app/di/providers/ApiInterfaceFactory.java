package app.di.providers;

import app.interceptors.CommentRepository;
import dagger.internal.Factory;
import network.ApiClient;

/** Provides the app's API on the shared Retrofit. */
public final class ApiInterfaceFactory implements Factory {

    public ApiInterfaceFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return ApiClient.restAdapter.create(CommentRepository.class);
    }
}
