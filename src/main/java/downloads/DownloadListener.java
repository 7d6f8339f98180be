package downloads;

/** Told by the download manager's controller when no download is running any more. */
public interface DownloadListener {
    void onAllFinished();
}
