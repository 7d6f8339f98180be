package com.cyvovex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a series' details. */
public final class SerieDetailsActivity extends AppCompatActivity {
}
