package com.cyvovex.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre of the catalogue.
 */
public final class Genre
{
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /** The name, as the pickers show it. */
    @Override
    public final String toString() {
        return this.name;
    }
}
