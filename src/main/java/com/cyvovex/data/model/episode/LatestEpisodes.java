/*
 * Holds one latest episode both as a row of the latest_episodes table and as a JSON model. Room
 * stores the public fields keyed by episodeId, and Gson fills the same fields by their JSON keys.
 * JsonParcelable lets the whole object, videos included, cross into an Intent as one JSON string.
 */
package com.cyvovex.data.model.episode;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.cyvovex.data.model.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.EpisodeItem;
import java.util.List;

/**
 * An episode in the latest-episodes rows of the home screen.
 */
@Entity(tableName = "latest_episodes")
public final class LatestEpisodes extends JsonParcelable
{
    /**
     * Room needs a non-null primary key for this boxed Integer, so an episode parsed without
     * episode_id cannot be stored.
     */
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("episode_id")
    public Integer episodeId;

    /**
     * The int flags and modes keep 0 when their keys are missing from the JSON, while premium,
     * being an Integer, stays null.
     */
    @Expose
    @SerializedName("available_flag")
    public int availableFlag;

    @Expose
    @SerializedName("episode_link")
    public String episodeLink;

    @Expose
    @SerializedName("episode_type")
    public int episodeType;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("premium")
    public Integer premium;

    @Expose
    @SerializedName("stream_mode")
    public int streamMode;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("direct_link")
    public String directLink;

    @Expose
    @SerializedName("embed_flag")
    public int embedFlag;

    @Ignore
    @Expose
    @SerializedName("videos")
    public List<EpisodeItem> videos;

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final int getAvailableFlag() {
        return this.availableFlag;
    }

    public final String getEpisodeLink() {
        return this.episodeLink;
    }

    public final int getEpisodeType() {
        return this.episodeType;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getPremium() {
        return this.premium;
    }

    public final int getStreamMode() {
        return this.streamMode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getDirectLink() {
        return this.directLink;
    }

    public final int getEmbedFlag() {
        return this.embedFlag;
    }

    public final List<EpisodeItem> getVideos() {
        return this.videos;
    }

    /**
     * Passing LatestEpisodes.class makes Gson rebuild this class from the parcelled JSON string.
     */
    public static final Creator<LatestEpisodes> CREATOR = JsonParcelable.creator(LatestEpisodes.class);
}
