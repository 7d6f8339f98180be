/*
 * Confirms a source choice from a custom dialog: a click passes the stored episode, quality string
 * and episode item to CommentsSection.onSourceSelected and then dismisses the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeItem;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final CommentsSection section;
    public final Episode episode;
    public final String quality;
    public final EpisodeItem item;
    public final Dialog dialog;

    public DialogConfirmClickListener(final CommentsSection section, final Episode episode, final String quality, final EpisodeItem item, final Dialog dialog) {
        this.section = section;
        this.episode = episode;
        this.quality = quality;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // The selection is forwarded before dismissal, so the handler runs while the dialog is
        // still attached.
        this.section.onSourceSelected(this.episode, this.quality, this.item);
        this.dialog.dismiss();
    }
}
