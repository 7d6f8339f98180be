/*
 * Holds a TV network as Gson reads it from JSON: id and networkId are separate ints read from
 * different keys, and both are 0 when missing. The name comes back from toString, so pickers list
 * networks by name, and a network without a name shows null there.
 */
package com.cyvovex.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network that groups titles.
 */
public final class Network
{
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("logo_path")
    private String logoPath;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("network_id")
    private int networkId;

    public final int getId() {
        return this.id;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNetworkId() {
        return this.networkId;
    }

    /** The name, as the pickers show it. */
    @Override
    public final String toString() {
        return this.name;
    }
}
