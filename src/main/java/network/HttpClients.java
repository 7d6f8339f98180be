package network;

import okhttp3.OkHttpClient;

/** The app's HTTP clients: the shared one is the client the API runs on. */
public final class HttpClients {
    public static final OkHttpClient sharedClient = ApiClient.httpClient;

    private HttpClients() {
    }

    /** A new client of its own (app.payments.di.ProviderFactory kind 1). */
    public static OkHttpClient create() {
        return new OkHttpClient();
    }
}
