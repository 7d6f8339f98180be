package com.cyvovex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an episode's details. */
public final class EpisodeDetailsActivity extends AppCompatActivity {
}
