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

    /** The position of the season shown in the season picker (PlayerSpinnerSelectionListener). */
    public int seasonIndex;
}
