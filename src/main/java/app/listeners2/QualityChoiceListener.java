/*
 * Acts on the row picked in the quality dialog that StreamSourceCallback builds. The cast session
 * is looked up at click time. If one is connected, the picked link is cast. Otherwise an
 * external-player setting of 1 opens the player chooser, and any other value starts the in-app
 * player.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Episode video position carried over from the callback; which, not index, selects the link.
     */
    public final int index;
    public final ArrayList links;
    public final Episode episode;
    public final StreamSourceCallback holder;

    public QualityChoiceListener(StreamSourceCallback choiceHolder, Episode episode, ArrayList links, int index) {
        this.holder = choiceHolder;
        this.episode = episode;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsSection.CommentsSectionHolder sectionHolder = holder.holder;
        CastSession mCastSession = com.facebook.appevents.CastSessionLookup.c(sectionHolder.section.context);
        if (mCastSession != null && mCastSession.isConnected()) {
            sectionHolder.startCast(episode, mCastSession, ((QualityOption) links.get(which)).url);
        } else {
            if (sectionHolder.section.settings.getSettings().getExternalPlayer() == 1) {
                sectionHolder.showPlayerChooser(episode, index, ((QualityOption) links.get(which)).url);
            } else {
                // The in-app player is given the episode's first video entry, whatever index is.
                sectionHolder.startPlayer(index, ((QualityOption) links.get(which)).url, episode, (EpisodeItem) episode.getVideos().get(0));
            }
        }
    }
}
