package com.cyvovex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an anime's details. */
public final class AnimeDetailsActivity extends AppCompatActivity {
    /** The server's settings (streaming ActionClickListener mode 2). */
    public settings.AppSettings settings;
}
