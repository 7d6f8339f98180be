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
        void onQualitiesLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality);

        void onError();
    }
}
