package com.cyvovex.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a cast member's details. */
public final class CastDetailsActivity extends AppCompatActivity {
}
