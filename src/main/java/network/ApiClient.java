package network;

import app.core.AppConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared HTTP client and the Retrofit over the app's server (JSON through Gson, calls as
 * Rx types) that its API services are made from.
 */
public final class ApiClient {
    public static final OkHttpClient httpClient = new OkHttpClient();

    public static final Retrofit restAdapter = new Retrofit.Builder()
            .baseUrl(AppConfig.primaryBaseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build();
}
