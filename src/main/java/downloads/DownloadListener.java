package downloads;

/** Told by the download manager's controller when no download is running any more. */
public interface DownloadListener {
    void onAllFinished();

    /** Told when a download's info request ends: the info found, or the error (app.ui.listeners2.EpisodeCallbackHolder). */
    default void onGetInfo(java.util.UUID id, Object info, Throwable error) {
    }
}
