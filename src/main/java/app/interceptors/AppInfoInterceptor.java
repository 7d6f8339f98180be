package app.interceptors;

import com.cyvovex.EasyPlexApp;

import app.network.UserAgent;
import app.core.AppSignatureHash;

import hw.Interceptor;
import hw.Request;
import hw.Response;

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
                .a("Accept", "application/json")
                .a("packagename", "com.example.streamapp")
                .a("User-Agent", UserAgent.getUserAgent())
                .a("signature", EasyPlexApp.getAppSignature())
                .a("hash256", AppSignatureHash.getSignatureHash(EasyPlexApp.appContext))
                .build();
        return chain.proceed(request);
    }
}
