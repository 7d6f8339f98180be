package com.cyvovex.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that plays an embedded web player. */
public final class EmbedActivity extends AppCompatActivity {
}
