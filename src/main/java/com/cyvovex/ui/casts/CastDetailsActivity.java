package com.cyvovex.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a cast member's details. */
public final class CastDetailsActivity extends AppCompatActivity {

    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;
}
