package downloader;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's downloader. Its addresses are static: baseUrl is the app server's, internalUrl the
 * downloader address that the server's settings give.
 */
public final class Downloader {
    public static String baseUrl;
    public static String internalUrl;
    /** The key the server's settings give for resolving host links; sent along when set. */
    public static String resolverKey;
    /** The client the lookups go through. */
    public static OkHttpClient okHttpClient = new OkHttpClient();

    public final Context context;
    /** Told the qualities of the link that resolve() looks up. */
    public EpisodeTarget callback;

    public Downloader(Context context) {
        this.context = context;
    }

    // Member used by app.playback2.QualitySelectionListener and the other quality callbacks.

    /** Told the qualities found for an episode's link, or that looking them up failed. */
    public interface EpisodeTarget {
        void onQualitiesLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality);

        void onError();
    }

    /**
     * Looks up the playable qualities of a video host's link: the server at baseUrl answers
     * api/resolve with a list of them (label, quality, url). The callback hears on the main thread
     * the list and whether there is more than one to choose from, or that the lookup failed.
     */
    public void resolve(String link) {
        EpisodeTarget target = callback;
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder("api/resolve").addQueryParameter("link", link);
        if (resolverKey != null) {
            url.addQueryParameter("key", resolverKey);
        }
        Request request = new Request.Builder().url(url.build()).build();
        Single.fromCallable(() -> {
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                ArrayList<quality.QualityOption> qualities = new Gson().fromJson(response.body().charStream(),
                        new TypeToken<ArrayList<quality.QualityOption>>() { }.getType());
                return qualities;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualities -> target.onQualitiesLoaded(qualities, qualities.size() > 1), error -> target.onError());
    }
}
