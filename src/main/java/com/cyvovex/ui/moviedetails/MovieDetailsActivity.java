package com.cyvovex.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a movie's details. */
public final class MovieDetailsActivity extends AppCompatActivity {
}
