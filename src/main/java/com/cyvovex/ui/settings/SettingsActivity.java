package com.cyvovex.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/** The settings screen. */
public final class SettingsActivity extends AppCompatActivity {
}
