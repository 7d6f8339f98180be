/*
 * Wraps two lists that Gson reads from one JSON object: the genres array and the networks array.
 * Either list is null when its key is absent, and the getters return those same list objects.
 */
package com.cyvovex.data.model.genres;

import com.cyvovex.data.model.networks.Network;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of genres and networks.
 */
public final class GenresByID
{
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("networks")
    private List<Network> networks;

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }
}
