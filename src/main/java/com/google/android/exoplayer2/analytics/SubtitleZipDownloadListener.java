/*
 * Serves either as a player listener event that reports the first rendered frame or as a download
 * callback that unpacks a downloaded subtitle archive. The download path opens subs.zip in the
 * player's external files directory. It reads the type of the first subtitle in the list and hands
 * every archive entry to the matching VTT, ASS or SRT entry handler. Which constructor was used
 * decides which callback is valid, because both read the untyped fields b and c.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.cyvovex.R;
import app.core.FileDownloadTask;
import app.player.AssZipEntryHandler;
import app.player.MediaSubtitleHandler;
import app.player.SrtZipEntryHandler;
import app.player.VttZipEntryConsumer;
import subtitles.MediaSubtitle;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleZipDownloadListener implements ListenerSet.Event, FileDownloadTask.Listener {
    public final Object b;
    public final Object c;
    /**
     * Render time in milliseconds; only the listener-event constructor sets it, so it stays 0 in
     * the download form.
     */
    public long d;

    /**
     * Listener-event form. The event time, output and render time reach onRenderedFirstFrame.
     */
    public SubtitleZipDownloadListener(AnalyticsListener.EventTime eventTime, Object output, long timeMs) {
        this.b = eventTime;
        this.c = output;
        this.d = timeMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRenderedFirstFrame((AnalyticsListener.EventTime) this.b, this.c, this.d);
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        MediaSubtitleHandler subtitleState = (MediaSubtitleHandler) this.b;
        Log.d("TAG", "file download completed");
        // The archive path is rebuilt from the player's external files directory on each use, and
        // each branch below opens its own ZipFile on that same path.
        ZipFile multiZ = new ZipFile(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        FileHeader firstEntry = multiZ.getFileHeader(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null first entry is removed, and the method returns before any type dispatch.
        if (firstEntry != null) {
            multiZ.removeFile(firstEntry);
            return;
        }
        // Only element 0 decides the type, so an empty list throws IndexOutOfBoundsException here.
        List info = (List) this.c;
        // The null and empty checks run before equals, and equals is case-sensitive, so a type
        // such as "VTT" matches no branch and falls through to the toast.
        if (((MediaSubtitle) info.get(0)).getType() != null && !((MediaSubtitle) info.get(0)).getType().isEmpty() && ((MediaSubtitle) info.get(0)).getType().equals("vtt")) {
            new ZipFile(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new VttZipEntryConsumer(subtitleState, file));
        } else if (((MediaSubtitle) info.get(0)).getType() != null && !((MediaSubtitle) info.get(0)).getType().isEmpty() && ((MediaSubtitle) info.get(0)).getType().equals("ass")) {
            new ZipFile(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssZipEntryHandler(subtitleState, file));
        } else if (((MediaSubtitle) info.get(0)).getType() != null && !((MediaSubtitle) info.get(0)).getType().isEmpty() && ((MediaSubtitle) info.get(0)).getType().equals("srt")) {
            new ZipFile(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtZipEntryHandler(subtitleState, file));
        } else {
            // Reached for a null, empty or unknown type; no archive entry is processed.
            Toast.makeText(subtitleState.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Download-callback form: the subtitle handler and the subtitle list fill b and c, and d keeps
     * its default.
     */
    public SubtitleZipDownloadListener(MediaSubtitleHandler mediaSubtitleHandler, List subtitles) {
        this.b = mediaSubtitleHandler;
        this.c = subtitles;
    }
}
