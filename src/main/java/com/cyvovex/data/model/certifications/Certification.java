/*
 * Holds one country's age rating as Gson reads it from JSON, exposed only through getters. The
 * anime details screen joins the country code and the rating with nothing between them, so "US"
 * and "PG-13" show as "USPG-13", and a tap shows the meaning.
 */
package com.cyvovex.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age rating of a title in one country.
 */
public final class Certification
{
    @Expose
    @SerializedName("certification")
    private String certification;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("meaning")
    private String meaning;

    public final String getCertification() {
        return this.certification;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMeaning() {
        return this.meaning;
    }
}
