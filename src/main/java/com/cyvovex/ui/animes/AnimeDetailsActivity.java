package com.cyvovex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an anime's details. */
public final class AnimeDetailsActivity extends AppCompatActivity {
}
