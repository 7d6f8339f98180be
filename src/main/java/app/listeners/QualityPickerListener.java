/*
 * Routes a choice from the quality list to one of three playback paths on the details activity.
 * The entry of sources at the clicked position supplies the URL in every path. A connected cast
 * session takes priority, then the cast-enabled flag, and otherwise plain quality playback runs.
 */
package app.listeners;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import streams.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Handles a pick in the quality dialog: casts when a cast session is connected,
 * otherwise plays the chosen quality.
 */
public final class QualityPickerListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final Media media;
    public final ArrayList sources;
    /**
     * Index into media.getStreams(), used only when the cast flag is 1 to pick the StreamLink for
     * playWithStream.
     */
    public final int index;
    public final StreamLink stream;

    public QualityPickerListener(QualitySelectCallback owner, Media media, ArrayList sources, int index, StreamLink stream) {
        this.owner = owner;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.stream = stream;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity host = owner.activity;
        Session session = host.castSession;
        // A session that exists but is not connected falls through to the flag checks.
        if (session != null && session.isConnected()) {
            host.castStream(media, ((QualityOption) sources.get(which)).url);
        } else if (host.appSettings.getConfig().isCastEnabled() == 1) {
            host.playWithStream(media, ((QualityOption) sources.get(which)).url, (StreamLink) media.getStreams().get(index));
        } else {
            host.playWithQuality(media, ((QualityOption) sources.get(which)).url, stream);
        }
    }
}
