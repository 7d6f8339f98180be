package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;

/** A row of a latest episodes list (EpisodeListFragment); fragment is the list. */
public class EpisodeListCallback extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final EpisodeListFragment fragment;

    public EpisodeListCallback(EpisodeListFragment fragment) {
        this(fragment, new android.view.View(fragment.context));
    }

    /** A row shown in the list's view row. */
    public EpisodeListCallback(EpisodeListFragment fragment, android.view.View row) {
        super(row);
        this.fragment = fragment;
    }

    /** Plays the row's episode (at index in the list) at its own link in the app's player. */
    public void playEpisodeAt(LatestEpisodes episode, int index) {
        AppUtils.startEpisodeStreaming(fragment.context, episode.getLink(), episode);
    }
}
