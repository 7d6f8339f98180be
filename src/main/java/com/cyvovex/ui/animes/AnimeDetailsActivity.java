package com.cyvovex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of an anime's details. */
public final class AnimeDetailsActivity extends AppCompatActivity {
    // Used by DialogDismissClickListener2.

    /** The anime screen's static state, read by the listeners it creates. */
    public static int STATE_FLAG;
    /** The server's settings (streaming ActionClickListener mode 2). */
    public settings.AppSettings settings;

    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;

    /** The screen's view model (AnimeDetailsObserver kind 1 hands it the loaded anime). */
    public com.cyvovex.ui.viewmodels.AnimeViewModel viewModel;

    // Members read by the anime screen's listeners (CommentDialogClickListener kind 2).

    /** The app's preferences (the Wi-Fi-only setting "wifi_check"). */
    public android.content.SharedPreferences sharedPreferences;
    /** The server's settings. */
    public settings.AppSettings appSettings;
    /** The signed-in account (the report dialog's ReportClickListener sends its user id). */
    public managers.AuthManager authManager;

    /** The screen's views (DetailObserver shows the resume progress on them). */
    public databinding.ActivityAnimeDetailsBinding binding;
}
