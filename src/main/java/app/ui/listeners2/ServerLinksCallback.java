package app.ui.listeners2;

import android.widget.Toast;

import episodes.Episode;

/**
 * The answer to a series episode row's link lookup (downloader.Downloader): the first link found
 * plays through the row's list (player choice or cast). Its listeners (OptionClickListener 0,
 * CommentActionClickListener 0) reach the row through holder. Nothing in the first commit starts
 * the lookup for a series row.
 */
public final class ServerLinksCallback implements downloader.Downloader.EpisodeTarget {
    public final ServerFragment.MediaListHolder holder;
    public final Episode episode;

    public ServerLinksCallback(ServerFragment.MediaListHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality) {
        holder.fragment.choosePlayer(episode, qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
