/*
 * Adds an Accept header of application/json to each outgoing OkHttp request and passes the request
 * on down the chain.
 */
package app.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class JsonAcceptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so any Accept header already on the request
        // stays beside this one.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
