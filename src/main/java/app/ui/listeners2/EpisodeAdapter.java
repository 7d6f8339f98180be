package app.ui.listeners2;

import com.cyvovex.data.model.episode.LatestEpisodes;

/**
 * The list of latest episodes on an episode screen. Its listener is told which episode the user
 * picked and the link of the quality chosen for it (CommentAndEpisodeClickListener).
 */
public final class EpisodeAdapter {
    public OnEpisodeSelectedListener listener;

    /** Told of the picked episode and the link to play it from. */
    public interface OnEpisodeSelectedListener {
        void onEpisodeSelected(LatestEpisodes episode, String url);
    }
}
