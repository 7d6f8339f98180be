package com.cyvovex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an anime's details. */
public final class AnimeDetailsActivity extends AppCompatActivity {

    // Members read by the anime screen's listeners (CommentDialogClickListener kind 2).

    /** The app's preferences (the Wi-Fi-only setting "wifi_check"). */
    public android.content.SharedPreferences sharedPreferences;
    /** The server's settings. */
    public settings.AppSettings appSettings;
}
