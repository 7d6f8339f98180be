package com.cyvovex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an episode's details. */
public final class EpisodeDetailsActivity extends AppCompatActivity {
    // Used by app.ui.listeners2.EpisodeButtonClickListener.

    /** The episode screen's static state, read by the listeners it creates. */
    public static int loadState;

    // Used by app.ui.listeners2.EpisodeOptionClickListener.

    /** The app's stored settings. */
    public settings.AppSettings settings;
}
