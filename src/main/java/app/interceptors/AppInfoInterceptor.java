package app.interceptors;

import com.cyvovex.EasyPlexApp;

import app.network.UserAgent;
import app.core.AppSignatureHash;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * HTTP interceptor that adds app identification headers to every request.
 *
 * Headers included:
 * - Package name
 * - User agent
 * - Signature
 * - Hash256: signature hash computed from the application context
 */
public final class AppInfoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Nothing is cached: the user agent, signature and signature hash are fetched again for
        // each request, with the hash taken from EasyPlexApp.appContext.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("packagename", "com.example.streamapp")
                .addHeader("User-Agent", UserAgent.getUserAgent())
                .addHeader("signature", EasyPlexApp.getAppSignature())
                .addHeader("hash256", AppSignatureHash.getSignatureHash(EasyPlexApp.appContext))
                .build();
        return chain.proceed(request);
    }
}
