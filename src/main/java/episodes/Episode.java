/*
 * Maps one episode object from the server's JSON into fields that are only read through getters.
 * There are no setters: Gson fills the private fields by reflection, matching each JSON key named
 * in @SerializedName. Every field carries @Expose, which matters only for a Gson instance built to
 * skip fields without it. The class also carries search-result data such as type, title and
 * poster, and holds three separate link lists of EpisodeItem.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An episode of a season, with its video links.
 */
public final class Episode
{
    /**
     * A primitive int, so a missing key leaves 0, and an absent value cannot be told apart from an
     * explicit 0.
     */
    @Expose
    @SerializedName("download_available")
    private int downloadAvailable;

    @Expose
    @SerializedName("enable_flag")
    private int enableFlag;

    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    /**
     * Boxed, so a missing or null key gives null, and unboxing it in a caller would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("episode_id")
    private Integer episodeId;

    @Expose
    @SerializedName("episode_name")
    private String episodeName;

    @Expose
    @SerializedName("episode_number")
    private Integer episodeNumber;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("image_path")
    private String imagePath;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("intro_end")
    private Integer introEnd;

    @Expose
    @SerializedName("intro_start")
    private Integer introStart;

    /**
     * items, streams and videos are three separate lists of the same EpisodeItem type. Each is
     * null, not empty, when its key is missing.
     */
    @Expose
    @SerializedName("items")
    private List<EpisodeItem> items;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("poster")
    private String poster;

    /**
     * Kept as text, like vote_average, so a reader has to parse any number it holds.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    @Expose
    @SerializedName("stream_available")
    private int streamAvailable;

    @Expose
    @SerializedName("stream_url")
    private String streamUrl;

    @Expose
    @SerializedName("streams")
    private List<EpisodeItem> streams;

    @Expose
    @SerializedName("title")
    private String title;

    /** A search result's kind of title ("movie", "serie", "anime", "streaming"). */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * StreamOptionClickListener takes the first season's first episode and reads getVideos() at
     * the chosen position, so this list must hold that index.
     */
    @Expose
    @SerializedName("videos")
    private List<EpisodeItem> videos;

    @Expose
    @SerializedName("vote_average")
    private String voteAverage;

    /**
     * Getters return the stored values as they are. A list getter hands back the same object Gson
     * built, so changes made through it alter this episode.
     */
    public final int getDownloadAvailable() {
        return this.downloadAvailable;
    }

    public final int getEnableFlag() {
        return this.enableFlag;
    }

    public final int getEnableStream() {
        return this.enableStream;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final String getEpisodeName() {
        return this.episodeName;
    }

    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getIntroEnd() {
        return this.introEnd;
    }

    public final Integer getIntroStart() {
        return this.introStart;
    }

    public final List<EpisodeItem> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getRating() {
        return this.rating;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStillPath() {
        return this.stillPath;
    }

    public final int getStreamAvailable() {
        return this.streamAvailable;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final List<EpisodeItem> getStreams() {
        return this.streams;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final List<EpisodeItem> getVideos() {
        return this.videos;
    }

    public final String getVoteAverage() {
        return this.voteAverage;
    }
}
