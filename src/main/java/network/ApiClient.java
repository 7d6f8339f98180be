package network;

import android.os.Handler;
import android.os.Looper;

import app.core.AppConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared HTTP client and the Retrofit instance for the app server. Services derive their own
 * builders from these, so they share the connection pool, the JSON converter and the Rx adapter.
 */
public final class ApiClient {
    public static final OkHttpClient httpClient = new OkHttpClient();

    public static final Retrofit restAdapter = new Retrofit.Builder()
            .baseUrl(AppConfig.primaryBaseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            // As on a device, the answers of queued calls arrive on the main thread.
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();

    private ApiClient() {
    }
}
