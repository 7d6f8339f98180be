/*
 * On tap, opens the link at index with the episode through AppUtils.openInVlc, using the context
 * of the section behind the StreamSourceCallback, and then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Position in links, not in the episode's videos.
     */
    public final int index;
    public final Episode episode;
    public final ArrayList links;
    public final Dialog dialog;
    public final StreamSourceCallback callback;

    public ShareClickListener(int index, Dialog dialog, ArrayList links, StreamSourceCallback callback, Episode episode) {
        this.callback = callback;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentsSection.CommentsSectionHolder sectionHolder = callback.holder;
        AppUtils.openInVlc(sectionHolder.section.context, ((QualityOption) links.get(index)).url, episode);
        dialog.hide();
    }
}
