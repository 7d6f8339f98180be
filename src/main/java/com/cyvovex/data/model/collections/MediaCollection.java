/*
 * Holds only a collection's numeric id, read by Gson from the id key; the id is 0 when the key is
 * missing.
 */
package com.cyvovex.data.model.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A collection of titles.
 */
public final class MediaCollection
{
    @Expose
    @SerializedName("id")
    private int id;

    public final int getId() {
        return this.id;
    }
}
