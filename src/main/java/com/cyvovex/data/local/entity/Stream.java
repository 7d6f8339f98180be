package com.cyvovex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live stream kept locally as a favourite.
 */
@Entity(tableName = "favorite_streams")
public final class Stream
{
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("tmdb_id")
    public String tmdbId;

    @Expose
    @SerializedName("poster_path")
    public String posterPath;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("backdrop_path")
    public String backdropPath;

    @Expose
    @SerializedName("link")
    public String link;

    public Stream() {
    }

    @Ignore
    public Stream(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getLink() {
        return this.link;
    }
}
