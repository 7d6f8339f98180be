package com.cyvovex.data.local.entity;

import androidx.room.Entity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title the user has watched, kept locally for the continue-watching row.
 */
@Entity(tableName = "history")
public final class History extends Media
{
    @Expose
    @SerializedName("media_id")
    public String mediaId;

    @Expose
    @SerializedName("display_info")
    public String displayInfo;
}
