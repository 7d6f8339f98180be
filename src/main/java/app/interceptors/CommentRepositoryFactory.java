package app.interceptors;

import managers.TokenManager;
import network.ApiClient;

/**
 * Builds the API service for signed-in requests: the shared client plus the session token
 * headers, read from the token manager on every request.
 */
public final class CommentRepositoryFactory {
    private CommentRepositoryFactory() {
    }

    public static CommentRepository create(TokenManager tokenManager) {
        return ApiClient.restAdapter.newBuilder()
                .client(ApiClient.httpClient.newBuilder().addInterceptor(new SessionTokenInterceptor(tokenManager)).build())
                .build()
                .create(CommentRepository.class);
    }
}
