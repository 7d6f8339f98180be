package com.cyvovex.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The video player screen. */
public final class EasyPlexMainPlayer extends AppCompatActivity {
}
