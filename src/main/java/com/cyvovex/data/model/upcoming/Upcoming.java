/*
 * Holds a coming-soon title as Gson reads it from JSON: its id, images, label, release date, title
 * and trailer URL. As a JsonParcelable, it travels inside an Intent as one JSON string, and
 * CREATOR turns that string back into an Upcoming.
 */
package com.cyvovex.data.model.upcoming;

import com.cyvovex.data.model.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title announced as coming soon.
 */
public final class Upcoming extends JsonParcelable
{
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("label")
    private String label;

    /**
     * Kept as the server's text; nothing in this class parses the date.
     */
    @Expose
    @SerializedName("release_date")
    private String releaseDate;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("trailer_url")
    private String trailerUrl;

    public final int getId() {
        return this.id;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTrailerUrl() {
        return this.trailerUrl;
    }

    /**
     * Android finds this public static field by name; passing Upcoming.class makes Gson rebuild
     * this class rather than the base.
     */
    public static final Creator<Upcoming> CREATOR = JsonParcelable.creator(Upcoming.class);
}
