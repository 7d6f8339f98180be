package com.cyvovex.ui.animes;

import android.app.Dialog;
import android.content.Intent;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.listeners2.CommentsSection;
import app.playback2.MxPlayerClickListener;
import app.playback2.StreamPlayerClickListener;
import downloader.Downloader;
import quality.QualityOption;

/**
 * The anime details screen's stream choice: told the links found for the title it plays, it
 * offers the external players (when the server's settings ask for them) or plays the first link.
 */
public final class AnimeStreamCallback implements Downloader.EpisodeTarget {
    public final DetailsPart parent;
    public final History history;
    /** The episodes section whose episode is played (PlayerSourceClickListener's in-app row). */
    public final CommentsSection.CommentsSectionHolder holder;

    public AnimeStreamCallback(DetailsPart parent, History history, CommentsSection.CommentsSectionHolder holder) {
        this.parent = parent;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiQuality) {
        AnimeDetailsActivity activity = parent.activity;
        if (activity.settings.getSettings().getExternalPlayer() == 1) {
            // A sheet of player rows; each row opens the first link in its player.
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.vlc).setOnClickListener(new StreamPlayerClickListener(0, 1, dialog, history, qualities, this));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerClickListener(0, 1, dialog, history, qualities, this));
            dialog.show();
        } else {
            activity.startActivity(new Intent(activity, EasyPlexMainPlayer.class)
                    .putExtra("title", history.getTitle())
                    .putExtra("link", qualities.get(0).url));
        }
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(parent.activity, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The part of the anime screen that asked for the links. */
    public static final class DetailsPart {
        public final AnimeDetailsActivity activity;

        public DetailsPart(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
