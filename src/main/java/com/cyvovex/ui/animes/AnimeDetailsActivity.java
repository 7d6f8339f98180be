package com.cyvovex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an anime's details. */
public final class AnimeDetailsActivity extends AppCompatActivity {

    /** The screen's view model (AnimeDetailsObserver kind 1 hands it the loaded anime). */
    public com.cyvovex.ui.viewmodels.AnimeViewModel viewModel;
}
