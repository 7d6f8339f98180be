package com.google.android.exoplayer2.analytics;

import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.cyvovex.R;
import core.SubtitleDownloader;
import app.player.AssZipEntryHandler;
import app.player.MediaSubtitleHandler;
import app.player.SrtZipEntryHandler;
import app.player.VttZipEntryConsumer;
import subtitles.SubtitleInfo;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

public final class j_2 implements ListenerSet.Event, SubtitleDownloader.FileCallback {
    public final Object b;
    public final Object c;
    public long d;

    /**
     * Listener-event form. The event time, output and render time reach onRenderedFirstFrame.
     */
    public j_2(AnalyticsListener.EventTime eventTime, Object output, long timeMs) {
        this.b = eventTime;
        this.c = output;
        this.d = timeMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRenderedFirstFrame((AnalyticsListener.EventTime) this.b, this.c, this.d);
    }

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        MediaSubtitleHandler subtitleState = (MediaSubtitleHandler) this.b;
        Log.f("TAG", "file download completed");
        uv.a_2 multiZ = new uv.a_2("subs.zip");
        // Same archive location as the other download callback: the external files directory plus
        // "/subs.zip".
        bw.f_2 firstEntry = multiZ.b(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null first entry goes to i, and the method returns before any type dispatch.
        if (firstEntry != null) {
            multiZ.i(firstEntry);
            return;
        }
        // Only the first element's type picks the handler. An empty list throws
        // IndexOutOfBoundsException on get(0).
        List info = (List) this.c;
        // The null and empty checks run before equals, so a missing type reaches the toast instead
        // of throwing.
        if (((SubtitleInfo) info.get(0)).getType() != null && !((SubtitleInfo) info.get(0)).getType().isEmpty() && ((SubtitleInfo) info.get(0)).getType().equals("vtt")) {
            new uv.a_2(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").e().forEach(new VttZipEntryConsumer(subtitleState, file));
        } else if (((SubtitleInfo) info.get(0)).getType() != null && !((SubtitleInfo) info.get(0)).getType().isEmpty() && ((SubtitleInfo) info.get(0)).getType().equals("ass")) {
            new uv.a_2(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").e().forEach(new AssZipEntryHandler(subtitleState, file));
        } else if (((SubtitleInfo) info.get(0)).getType() != null && !((SubtitleInfo) info.get(0)).getType().isEmpty() && ((SubtitleInfo) info.get(0)).getType().equals("srt")) {
            new uv.a_2(subtitleState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").e().forEach(new SrtZipEntryHandler(subtitleState, file));
        } else {
            // Any other type loads nothing and only shows a short toast.
            Toast.makeText(subtitleState.player, R.string.cannot_load_subs, 0).show();
        }
    }

    /**
     * Download-callback form. It stores the handler and the subtitle list that onFileDownloaded
     * reads.
     */
    public j_2(MediaSubtitleHandler mediaSubtitleHandler, List subtitles) {
        this.b = mediaSubtitleHandler;
        this.c = subtitles;
    }
}
