/*
 * Adds authorization, token and User-Agent headers to each request when the session holds an
 * access token. Without a token, the request is sent on unchanged.
 */
package app.interceptors;

import managers.TokenManager;
import app.network.UserAgent;
import app.core.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class SessionTokenInterceptor implements Interceptor {

    public final TokenManager session;

    public SessionTokenInterceptor(TokenManager session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder request = chain.request().newBuilder();
        // The token is read again for the header rather than reused from this check.
        if (session.getToken().getAccessToken() != null) {
            request.addHeader("Authorization", "Bearer " + session.getToken().getAccessToken());
            request.addHeader("token", AppConfig.SECONDARY_BASE_URL);
            request.addHeader("User-Agent", UserAgent.getUserAgent());
        }

        // The request always proceeds, whether or not any header was added.
        return chain.proceed(request.build());
    }
}
