/*
 * Starts in-app playback from a dialog button through the section holder reached via the
 * StreamSourceCallback, then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

public final class ItemSelectClickListener implements View.OnClickListener {
    /**
     * index picks both the episode's video entry and the player slot, while position picks which
     * resolved link supplies the URL; for index 1 and position 0 the player gets links[0].url
     * together with video 1.
     */
    public final int index, position;
    public final Dialog dialog;
    public final Episode episode;
    public final ArrayList links;
    public final StreamSourceCallback callback;

    public ItemSelectClickListener(StreamSourceCallback callback, Episode episode, int index, ArrayList links, int position, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentsSection.CommentsSectionHolder sectionHolder = callback.holder;
        sectionHolder.startPlayer(index, ((QualityOption) links.get(position)).url, episode, episode.getVideos().get(index));
        dialog.hide();
    }
}
