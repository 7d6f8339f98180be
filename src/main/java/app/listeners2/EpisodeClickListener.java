/*
 * Forwards a tap on an episode row to the section holder's onEpisodeClick, passing the Episode and
 * the list index captured at bind time.
 */
package app.listeners2;

import android.view.View;

import episodes.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int index;
    public final Episode episode;
    public final CommentsSection.CommentsSectionHolder holder;

    public EpisodeClickListener(CommentsSection.CommentsSectionHolder holder, Episode episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        holder.onEpisodeClick(episode, index);
    }
}
