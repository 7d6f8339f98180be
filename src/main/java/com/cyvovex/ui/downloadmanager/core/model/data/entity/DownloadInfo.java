package com.cyvovex.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/** One stored download: the file it writes in which folder, and its state. */
@Entity
public final class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id;
    @NonNull
    public Uri dirPath;
    @NonNull
    public String fileName;
    /** Id of the media the file belongs to, as text. */
    public String mediaId;
    public int statusCode;
    public String checksum;
    /** The User-Agent header it is fetched with; null for the connection's own. */
    public String userAgent;
    /** The address the file is fetched from. */
    public String url;
    /** The file's length as the server gave it (-1 while unknown), and the bytes written so far. */
    public long totalBytes = -1;
    public long currentBytes;

    public DownloadInfo(@NonNull Uri dirPath, @NonNull String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
