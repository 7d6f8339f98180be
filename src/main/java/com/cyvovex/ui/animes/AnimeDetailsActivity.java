package com.cyvovex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an anime's details. */
public final class AnimeDetailsActivity extends AppCompatActivity {

    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;
}
