/*
 * Row listener in a player sheet for a Media item. It plays the first stream link through the
 * picker's history-aware playback, passing the History record, then hides the sheet.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

public final class MediaHistoryClickListener implements View.OnClickListener {
    public final PlayerCastHandler parent;
    public final Media media;
    public final History history;
    public final Dialog dialog;

    public MediaHistoryClickListener(PlayerCastHandler parent, Media media, History history, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Stream link 0 is fixed, so a Media with no links throws IndexOutOfBoundsException here,
        // before the dialog is hidden.
        parent.picker.playMediaWithHistory(media, 0, history, media.getStreamLinks().get(0).getUrl());
        dialog.hide();

    }
}
