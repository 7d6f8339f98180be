package com.cyvovex.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a live stream's details. */
public final class StreamingetailsActivity extends AppCompatActivity {
}
