package app.interceptors;

import android.util.Base64;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Arrays;

/**
 * HTTP interceptor that adds a fixed Authorization header and a JSON Accept
 * header to every request.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is rebuilt on every call from a copy of the chain's request, and the header
        // value is decoded again each time rather than cached.
        Request request = chain.request().newBuilder()
                .addHeader(
                        "Authorization",
                        Arrays.toString(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT))
                )
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
