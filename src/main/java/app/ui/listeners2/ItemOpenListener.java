/*
 * Handles a tap on one entry of an episode's item list shown in a sheet. It sends that entry's
 * link to AppUtils.openInExternalPlayer, using the fragment context reached through the
 * MediaListHolder.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;

public final class ItemOpenListener implements View.OnClickListener {
    public final ServerFragment.MediaListHolder holder;
    public final Episode comment;
    public final int index;
    public final Dialog dialog;

    public ItemOpenListener(int position, Dialog sheetDialog,
                             ServerFragment.MediaListHolder episodeHolder, Episode episodeItem) {
        this.holder = episodeHolder;
        this.comment = episodeItem;
        this.index = position;
        this.dialog = sheetDialog;
    }

    /** Opens the link of the item at the given index and hides the dialog. */
    @Override
    public final void onClick(View view) {
        // position must be a valid index into the episode's items, and that entry must be an
        // EpisodeItem. Otherwise the lookup or the cast throws before the dialog is hidden.
        String url = ((EpisodeItem) this.comment.getItems().get(this.index)).getLink();
        Context ctx = this.holder.outer.context;
        AppUtils.openInExternalPlayer(ctx, url, this.comment);
        this.dialog.hide();
    }
}
