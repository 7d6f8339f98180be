/*
 * Records a playback position as a row of the resume table and as a JSON model. Room stores the
 * public fields, and Gson maps them by their JSON keys. The Integer fields stay null when absent
 * from the JSON, while userId and profileId default to 0.
 */
package com.cyvovex.data.model.media;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where playback of a movie or episode stopped, per user or profile.
 */
@Entity(tableName = "resume")
public final class Resume
{
    /**
     * With autoGenerate, an id of 0 at insert lets Room assign the next key, so newly built
     * objects need not set it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @Expose
    @SerializedName("current_position")
    public Integer currentPosition;

    @Expose
    @SerializedName("device_id")
    public String deviceId;

    @Expose
    @SerializedName("duration")
    public Integer duration;

    @Expose
    @SerializedName("episode_id")
    public Integer episodeId;

    @Expose
    @SerializedName("media_id")
    public String mediaId;

    @Expose
    @SerializedName("movie_duration")
    public Integer movieDuration;

    @Expose
    @SerializedName("position")
    public Integer position;

    @Expose
    @SerializedName("progress")
    public Integer progress;

    @Expose
    @SerializedName("resume_position")
    public Integer resumePosition;

    /**
     * This is a primitive int, so a record without user_id reads as 0 rather than null.
     */
    @Expose
    @SerializedName("user_id")
    public int userId;

    @Expose
    @SerializedName("profile_id")
    public int profileId;


    public final Integer getCurrentPosition() {
        return this.currentPosition;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final Integer getMovieDuration() {
        return this.movieDuration;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Integer getProgress() {
        return this.progress;
    }

    public final Integer getResumePosition() {
        return this.resumePosition;
    }

    public final int getUserId() {
        return this.userId;
    }

}
