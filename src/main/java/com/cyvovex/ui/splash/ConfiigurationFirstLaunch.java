package com.cyvovex.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that configures the app on its first launch. */
public final class ConfiigurationFirstLaunch extends AppCompatActivity {
}
