package com.cyvovex.ui.player.activities;

import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

/** The video player screen. */
public final class EasyPlexMainPlayer extends AppCompatActivity {
    /** The playback controller shown over the video. */
    public MediaController mediaController;

    /** Hides the player's own chrome: the window's status and navigation bars, until touched. */
    public void hideControls() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** The queue of stream links shown beside the video. */
    public app.ads.PlayerQueueAdapter queueAdapter;
    /** The player screen its listeners hand on (this screen once it is created). */
    public EasyPlexMainPlayer playerActivity;
    /** The app's settings. */
    public settings.AppSettings settings;

    /** The player screen's views. */
    public databinding.ActivityEasyplexPlayerBinding binding;

    /** The player screen's views, under the name the episodes observer uses (the same as binding). */
    public databinding.ActivityEasyplexPlayerBinding playerBinding;
    /** The pages of the season's episodes. */
    public androidx.paging.PagedListAdapter episodesAdapter;
}
