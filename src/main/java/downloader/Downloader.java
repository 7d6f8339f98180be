package downloader;

import android.content.Context;

/**
 * The app's downloader. Its addresses are static: baseUrl is the app server's, internalUrl the
 * downloader address that the server's settings give.
 */
public final class Downloader {
    public static String baseUrl;
    public static String internalUrl;

    public final Context context;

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
                String[] lines = response.body().string().split("\n");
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
}
