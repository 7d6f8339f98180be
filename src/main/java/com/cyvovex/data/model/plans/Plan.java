package com.cyvovex.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan shown in the plans dialog: its name and its price in its currency.
 */
public final class Plan implements java.io.Serializable
{
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("currency")
    private String currency;

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /** The plan's id on the server (the PayPal capture sends it as the order id). */
    public final int getId() {
        return this.id;
    }
}
