package com.cyvovex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An anime kept locally as a favourite.
 */
@Entity(tableName = "favorite_animes")
public final class Animes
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
    @SerializedName("name")
    public String name;

    public Animes() {
    }

    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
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

    public final String getName() {
        return this.name;
    }
}
