/*
 * Creates a CommentRepository implementation from ApiClient's shared Retrofit on each get() call.
 */
package app.di.network;

import app.interceptors.CommentRepository;
import app.di.providers.AppModule;
import dagger.internal.Factory;
import network.ApiClient;

/** Provides the API of subtitles (the graph's binding 2), on the shared Retrofit. */
public final class SubtitlesApiFactory implements Factory {
    public final int id;

    public SubtitlesApiFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Only id 2 is served, where ExternalApiFactory serves id 1; any other id throws
        // AssertionError.
        switch (id) {
            case 2:
                return ApiClient.restAdapter.create(CommentRepository.class);
            default:
                throw new AssertionError(id);
        }
    }
}
