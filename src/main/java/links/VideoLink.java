package links;

/**
 * One downloadable quality of a video: its quality label, the video's id and the key the file is
 * fetched with.
 */
public final class VideoLink {
    public final String quality;
    public final String videoId;
    public final String key;

    public VideoLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
