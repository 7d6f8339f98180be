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
        // A target implements one of the two names; each calls the other.
        default void onQualitiesLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality) {
            onLinksLoaded(qualities, multiQuality);
        }

        void onError();

        /** The same call under the name the anime episodes' targets (StreamSourceCallback) implement. */
        default void onLinksLoaded(java.util.ArrayList<quality.QualityOption> links, boolean showChoices) {
            onQualitiesLoaded(links, showChoices);
        }
    }

    // Members used by the anime episodes' server choices (SourceSelectListener, CommentsSection).

    /** Told the qualities that extract finds. */
    public EpisodeTarget target;

    /**
     * Resolves a link into its playable qualities and tells target on the main thread: an HLS
     * master playlist gives one quality a variant (labelled with its height, as "720p", and its
     * address resolved against the playlist's), any other link is its own only quality;
     * showChoices is set when there are several. A link that can't be read reaches onError.
     */
    public void extract(String link) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            java.util.ArrayList<quality.QualityOption> qualities = new java.util.ArrayList<>();
            try (okhttp3.Response response = network.ApiClient.httpClient.newCall(new okhttp3.Request.Builder().url(link).build()).execute()) {
                okio.BufferedSource source = response.body().source();
                String[] lines = source.rangeEquals(0, okio.ByteString.encodeUtf8("#EXTM3U")) ? source.readUtf8().split("\n") : new String[0];
                for (int i = 0; i + 1 < lines.length; i++) {
                    java.util.regex.Matcher variant = java.util.regex.Pattern.compile("#EXT-X-STREAM-INF:.*RESOLUTION=\\d+x(\\d+).*").matcher(lines[i].trim());
                    if (variant.matches()) {
                        qualities.add(quality(variant.group(1) + "p", okhttp3.HttpUrl.get(link).resolve(lines[i + 1].trim()).toString(), link));
                    }
                }
                if (qualities.isEmpty()) {
                    qualities.add(quality("Auto", link, link));
                }
            } catch (java.io.IOException | RuntimeException error) {
                main.post(target::onError);
                return;
            }
            main.post(() -> target.onLinksLoaded(qualities, qualities.size() > 1));
        }).start();
    }

    private static quality.QualityOption quality(String label, String url, String link) {
        quality.QualityOption option = new quality.QualityOption();
        option.label = option.quality = label;
        option.url = url;
        option.link = link;
        return option;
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

    // Members used by app.ads.MediaOptionClickListener (the player's episode download).

    /** The download folder the server's settings give, when it gives a downloader address. */
    public static String downloadPath;

    /** Looks up the qualities of a host's download link (as resolve does) and tells target. */
    public void start(String link) {
        callback = target;
        resolve(link);
    }

    // Member used by app.ui.actions2.StreamChoiceListener (a featured serie's server on a video host).

    /** The same as resolve: callback hears the link's qualities. */
    public void download(String link) {
        resolve(link);
    }
}
