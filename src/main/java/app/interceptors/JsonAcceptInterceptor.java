package app.interceptors;

import hw.Interceptor;
import hw.Request;
import hw.Response;

import java.io.IOException;

/**
 * Sets only the JSON Accept header; the rest of the request passes through unchanged.
 */
public final class JsonAcceptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .a("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
