package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import streams.StreamLink;

/**
 * Handler for a selected quality of a stream link of a media item.
 */
// Handles clicks for a specific Media + StreamLink in the playback flow.
public final class MediaDownloadClickListener implements View.OnClickListener {

    public final StreamSourceCallback owner;
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    /**
     * Parameter names are crossed: position becomes index and picks the quality, while index
     * becomes position and picks the stream link.
     */
    public MediaDownloadClickListener(StreamSourceCallback source, ArrayList quality, int position, Media media, int index, Dialog dialog) {
        this.owner = source;
        this.items = quality;
        this.index = position;
        this.media = media;
        this.position = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = this.owner.observer.holder.adapter;
        // The picked quality opens in VLC; index must be in range or get throws.
        AppUtils.openMedia(
                adapter.context,
                ((QualityOption) this.items.get(this.index)).url,
                this.media);
        this.dialog.hide();
    }
}
