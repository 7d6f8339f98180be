package app.ui.listeners2;

import android.app.Dialog;

import com.cyvovex.R;

import java.util.ArrayList;

import downloader.Downloader;
import episodes.Episode;
import quality.QualityOption;

/**
 * The answer to a server row's link lookup for one episode: a sheet that opens the first link in
 * an external player or in the player the settings choose.
 */
public final class CommentHolder implements Downloader.EpisodeTarget {
    public final ServerFragment.MediaListHolder mediaHolder;
    public final Episode episode;

    public CommentHolder(ServerFragment.MediaListHolder mediaHolder, Episode episode) {
        this.mediaHolder = mediaHolder;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiQuality) {
        Dialog dialog = new Dialog(mediaHolder.outer.context);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MultiActionClickListener(this, qualities, episode, dialog, 0));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ReplyActionListener(this, qualities, episode, dialog, 0));
        dialog.show();
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(mediaHolder.outer.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
