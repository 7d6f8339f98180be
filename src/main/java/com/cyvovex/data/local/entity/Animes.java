/*
 * A Room row in favorite_animes. Its id, tmdbId and posterPath columns, and the id key, come from
 * FavoriteEntry; only name is added here.
 */
package com.cyvovex.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An anime kept locally as a favourite.
 */
@Entity(tableName = "favorite_animes")
public final class Animes extends FavoriteEntry
{
    @Expose
    @SerializedName("name")
    public String name;

    public Animes() {
    }

    /**
     * Room skips this constructor; app code uses it.
     */
    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String name) {
        super(id, tmdbId, posterPath);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
