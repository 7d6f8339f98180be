package com.cyvovex.ui.animes;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import app.listeners2.StreamChoiceListener;
import downloader.Downloader;
import quality.QualityOption;
import responses.CommentListResponse;

/**
 * The anime details screen's answer to the lookup of a watched entry's link (StreamSourceClickListener):
 * it offers the qualities found, and StreamChoiceListener plays the picked one or offers the players.
 */
public final class AnimeStreamCallback implements Downloader.EpisodeTarget {
    /** The screen's streams part; parent and observer name it. */
    public final AnimeDetailsActivity.StreamsObserver parent;
    public final AnimeDetailsActivity.StreamsObserver observer;
    public final History history;
    public final Media media;
    /** The server's answer whose first episode is played. */
    public final CommentListResponse response;

    public AnimeStreamCallback(History history, Media media, AnimeDetailsActivity.StreamsObserver parent, CommentListResponse response) {
        this.parent = observer = parent;
        this.history = history;
        this.media = media;
        this.response = response;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiQuality) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(parent.activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, new StreamChoiceListener(this, qualities, history, response, media))
                .show();
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(parent.activity, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
