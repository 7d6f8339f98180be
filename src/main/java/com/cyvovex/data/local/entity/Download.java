package com.cyvovex.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A movie or episode the user has downloaded, kept locally for the downloads screen.
 */
@Entity(tableName = "downloads")
public final class Download extends Media
{
    public Download() {
    }

    @Ignore
    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }
}
