package app.listeners2;

import android.content.Context;

import com.cyvovex.data.local.entity.Media;

import settings.AppSettings;

/**
 * The episodes and comments part of a details screen: the screen's context, the media it shows
 * and the server's settings its episodes start with.
 */
public final class CommentsSection {
    public final Context context;
    public final Media media;
    public final AppSettings settings;

    public CommentsSection(Context context, Media media, AppSettings settings) {
        this.context = context;
        this.media = media;
        this.settings = settings;
    }

    // Members used by the comments observers (CommentsLoadObserver, CommentPostObserver,
    // CommentScrollObserver) and MultiActionClickListener's post case.

    /** The list that shows the section's comments. */
    public app.ui.actions2.CommentsAdapter commentsAdapter;
    /** The settings the comment rows are shown with (CommentsAdapter.setComments' third argument). */
    public AppSettings mediaId;
    /** The repository the comments are loaded and posted through. */
    public paging.AnimeRepositoryHolder repository;
    /** The session whose user's token goes with a comments reload. */
    public AppSettings userSession;

    /** The section as its comment observers and stream callbacks reach it; host is the section. */
    public static final class CommentsSectionHolder {
        public final CommentsSection host;

        public CommentsSectionHolder(CommentsSection host) {
            this.host = host;
        }

        // Member used by app.playback2.PlayerSourceClickListener (the in-app player row).

        /** Plays the chosen link of the episode in the app's player (index and item name the video item picked). */
        public void playEpisodeLink(int index, String url, episodes.Episode episode, episodes.EpisodeItem item) {
            host.context.startActivity(new android.content.Intent(host.context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", host.media)
                    .putExtra("title", episode.getName())
                    .putExtra("link", url));
        }
    }
}
