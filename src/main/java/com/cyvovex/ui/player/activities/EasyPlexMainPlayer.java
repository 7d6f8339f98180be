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

    // Members used by the player's listeners (NotificationClickListener).

    /** The player screen's static state, read by the listeners it creates. */
    public static int launchCount;

    /** The dialog shown over the video while an ad plays. */
    public android.app.Dialog overlayDialog;

    /** The controller state of what plays (and of the ad over it). */
    public final playback.controller.PlayerMediaMetadata playerController = new playback.controller.PlayerMediaMetadata();

    public playback.controller.PlayerMediaMetadata getPlayerController() {
        return playerController;
    }
    /** The queue of stream links shown beside the video. */
    public app.ads.PlayerQueueAdapter queueAdapter;
    /** The player screen its listeners hand on (this screen once it is created). */
    public EasyPlexMainPlayer playerActivity;
    /** The app's settings. */
    public settings.AppSettings settings;

    /** The player screen's views. */
    public databinding.ActivityEasyplexPlayerBinding binding;
    /** The position of the season shown in the season picker (PlayerSpinnerSelectionListener). */
    public int seasonIndex;
    /** The title that plays, handed to the controller again once an ad is done (GenericCallbackDispatcher). */
    public com.cyvovex.data.local.entity.Media currentMediaModel;

    /** The player screen's views, under the name the episodes observer uses (the same as binding). */
    public databinding.ActivityEasyplexPlayerBinding playerBinding;
    /** The pages of the season's episodes. */
    public androidx.paging.PagedListAdapter episodesAdapter;
}
