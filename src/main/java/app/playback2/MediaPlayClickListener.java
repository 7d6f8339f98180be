/*
 * From a StreamSourceCallback's stream dialog, opens the quality at position with the Media
 * through AppUtils.openInExternalPlayer, then hides the dialog. The Context comes from the adapter
 * reached through owner.observer.holder.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import streams.StreamLink;

/**
 * Handler for launching playback after a stream source has been selected.
 */
// Handles starting playback for a selected quality of a Media item.
public final class MediaPlayClickListener implements View.OnClickListener {

    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final Media media;
    public final int streamIndex;
    public final StreamSourceCallback owner;

    /**
     * Parameters cross over: index is stored in position, the quality slot, and position is stored
     * in streamIndex, the stream link slot; e.g. (s, q, 2, m, 0, d) plays q.get(2).
     */
    public MediaPlayClickListener(StreamSourceCallback source, ArrayList quality, int index, Media media, int position, Dialog dialog) {
        this.owner = source;
        this.items = quality;
        this.position = index;
        this.media = media;
        this.streamIndex = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = this.owner.observer.holder.adapter;
        Context context = adapter.context;
        // An out-of-range position throws here, before any player opens.
        String url = ((QualityOption) this.items.get(this.position)).url;
        // Fetched but not passed on.
        StreamLink streamLink = (StreamLink) this.media.getStreamLinks().get(this.streamIndex);
        AppUtils.openInExternalPlayer(
                context,
                url,
                this.media);
        this.dialog.hide();
    }
}
