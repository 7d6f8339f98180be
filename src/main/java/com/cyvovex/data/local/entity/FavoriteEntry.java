/*
 * Room copies these annotated fields into each subclass's table, so every subclass gets the same
 * key and columns, and Gson reads them by their serialized names.
 */
package com.cyvovex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The columns every locally kept favourite has: the server's id (the key), its TMDB id and poster.
 */
public abstract class FavoriteEntry
{
    /**
     * Room makes this column NOT NULL, but a JSON entry without an id still leaves the field null.
     */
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

    /**
     * Package-private, so only classes in this package can construct one.
     */
    FavoriteEntry() {
    }

    FavoriteEntry(String id, String tmdbId, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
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
}
