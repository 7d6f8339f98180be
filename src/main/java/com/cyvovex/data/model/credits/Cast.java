/*
 * Holds a cast member's name, character and profile image path from the server's JSON. As a
 * JsonParcelable, it goes into an Intent as one JSON string, and CREATOR rebuilds it with Gson on
 * the other side.
 */
package com.cyvovex.data.model.credits;

import com.cyvovex.data.model.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member of a title.
 */
public final class Cast extends JsonParcelable
{
    @Expose
    @SerializedName("character")
    private String character;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("profile_path")
    private String profilePath;

    public final String getCharacter() {
        return this.character;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    public static final Creator<Cast> CREATOR = JsonParcelable.creator(Cast.class);
}
