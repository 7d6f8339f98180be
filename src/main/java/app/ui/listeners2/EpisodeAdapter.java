package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import downloader.Downloader;
import quality.QualityOption;

/**
 * The list of latest episodes on an episode screen. Its listener is told which episode the user
 * picked and the link of the quality chosen for it (CommentAndEpisodeClickListener).
 */
public final class EpisodeAdapter implements Downloader.EpisodeTarget {
    public OnEpisodeSelectedListener listener;

    /** Told of the picked episode and the link to play it from. */
    public interface OnEpisodeSelectedListener {
        void onEpisodeSelected(LatestEpisodes episode, String url);
    }

    // Members used by EpisodeOptionClickListener and EpisodeActionListener (kind 0), which take
    // the adapter as the target of the extracted links.

    /** The episode screen the list is on. */
    public EpisodeDetailsActivity activity;
    /** The episode whose links are being extracted. */
    public LatestEpisodes episode;

    /**
     * Tells the listener of the episode with its link: the only one, or the quality the user picks
     * when there are several.
     */
    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> fullLinks, boolean hasMultipleQualities) {
        if (!hasMultipleQualities) {
            listener.onEpisodeSelected(episode, fullLinks.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[fullLinks.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = fullLinks.get(i).quality;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) -> listener.onEpisodeSelected(episode, fullLinks.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    // Members used by SourceSelectClickListener's mode 0 (an episode's row picked in a stream dialog).

    /** The screen the list's rows start the player from. */
    public android.content.Context context;

    /** A row of the list; outer is the list. */
    public static final class MediaListHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final EpisodeAdapter outer;

        public MediaListHolder(EpisodeAdapter outer, android.view.View row) {
            super(row);
            this.outer = outer;
        }

        /** Plays the episode's stream in the app's player. */
        public void playEpisode(episodes.Episode episode, int position) {
            outer.context.startActivity(new android.content.Intent(outer.context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("title", episode.getName()).putExtra("link", episode.getStreamUrl()));
        }
    }
}
