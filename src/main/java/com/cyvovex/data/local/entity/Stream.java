/*
 * Holds a favourite live stream as a row of the favorite_streams table, adding a title, backdrop
 * path and link to what FavoriteEntry keeps. Room uses the no-argument constructor and fills the
 * public fields, while Gson maps the same fields by their JSON keys.
 */
package com.cyvovex.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live stream kept locally as a favourite.
 */
@Entity(tableName = "favorite_streams")
public final class Stream extends FavoriteEntry
{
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
        super(id, tmdbId, posterPath);
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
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
