/*
 * A click on this row takes the QualityOption at index in links and hands its url to
 * SerieDetailsActivity.startPlayer, along with the history, source and media the listener was
 * built with, and then hides the sheet.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentListResponse;

/** The app's own player row of the players sheet (StreamPlayerPickListener): plays the picked quality in it. */
public final class EasyplexPlayerListener implements View.OnClickListener {
    public final QualitySelectCallback holder;
    public final ArrayList links;
    public final int index;
    public final History history;
    public final CommentListResponse source;
    public final Media media;
    public final Dialog dialog;

    public EasyplexPlayerListener(QualitySelectCallback holder, ArrayList links, int index, History history, CommentListResponse source, Media media, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // links is a raw list, so its element at index must be a QualityOption and index must lie
        // within its size, or the get or the cast throws before the player starts.
        SerieDetailsActivity.startPlayer(holder.handler.activity, ((QualityOption) links.get(index)).url, history, source, media);
        // hide only makes the sheet invisible; unlike dismiss it leaves the dialog in place, and
        // it runs after the player is started.
        dialog.hide();
    }
}
