/*
 * Holds one featured-slider entry as Gson reads it from JSON. featuredId is an int, while id and
 * mediaId are strings, so code that needs them as numbers must parse them itself.
 */
package com.cyvovex.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title shown in the featured slider.
 */
public final class Featured
{
    /**
     * As a primitive int, this is 0 when featured_id is missing.
     */
    @Expose
    @SerializedName("featured_id")
    private int featuredId;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("media_id")
    private String mediaId;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("title")
    private String title;

    public final int getFeaturedId() {
        return this.featuredId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getTitle() {
        return this.title;
    }
}
