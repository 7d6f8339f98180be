/*
 * Listens for Vungle ad callbacks around episode playback in a comments section. Only the g
 * callback does work: it starts playback, either through the holder at the stored position or
 * through CommentsSection.playEpisode, then requests the next ad for the user's placement id.
 * Every other callback, including those of the nested load listener, is empty.
 */
package app.listeners2;

import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VungleAdListener implements h0_2 {
    public final CommentsSection.CommentsSectionHolder holder;
    public final boolean replay;
    public final Episode episode;
    public final int position;

    public VungleAdListener(
            CommentsSection.CommentsSectionHolder holder,
            boolean replay,
            Episode episode,
            int position) {
        this.holder = holder;
        this.replay = replay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void g(
            String placementId,
            boolean complete,
            boolean error) {
        CommentsSection.CommentsSectionHolder holder = this.holder;

        boolean replay = this.replay;
        Episode episode = this.episode;

        // The replay flag picks the path: true plays through the holder with the list position,
        // false plays through the section. The complete and error flags are not checked.
        if (replay) {
            int position = this.position;
            holder.startPlayback(episode, position);
        } else {
            CommentsSection section = holder.section;

            CommentsSection.playEpisode(section, episode);
        }

        // A new ad is loaded after every playback start, using a load listener whose callbacks are
        // empty, so load results are ignored.
        String placementId2 = holder.section.userSession.getUser().getPlacementId();

        b0_2 callback = new VungleLoadListener();

        Vungle.loadAd(placementId2, callback);
    }

    @Override
    public void b(String str) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    public static final class VungleLoadListener implements b0_2 {
        @Override
        public void c(String str) {
        }

        @Override
        public void a(
                VungleException error,
                String placementId) {
        }
    }

    @Override
    public void h(String str) {
    }

    @Override
    public void i(String str) {
    }

    @Override
    public void a(
            VungleException error,
            String placementId) {
    }
}
