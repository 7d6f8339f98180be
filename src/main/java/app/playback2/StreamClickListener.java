/*
 * Click handler that plays one chosen quality of a media item for a history entry. It reads the
 * URL at index from items, passes it with the media, position and history to the picker's static
 * playMedia, and then hides the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import history.HistoryAdapter.StreamingFragmentPicker;
import quality.QualityOption;

public final class StreamClickListener implements View.OnClickListener {
    public final StreamSourceCallback callback;
    public final int index;
    public final Dialog dialog;
    public final Media media;
    public final History history;
    public final ArrayList items;
    public final int position;

    public StreamClickListener(StreamSourceCallback callback, Media media, int position, History history, ArrayList items, int index, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.position = position;
        this.history = history;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The picker is reached through the callback's handler, so the callback must hold a
        // PlayerCastHandler whose picker is set.
        StreamingFragmentPicker streamingfragment = this.callback.handler.picker;
        String url = ((QualityOption)this.items.get(this.index)).url;
        StreamingFragmentPicker.playMedia(streamingfragment, this.media, this.position, this.history, url);
        // hide leaves the dialog object in place rather than dismissing it.
        this.dialog.hide();
    }
}
