package com.cyvovex.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a cast member's details. */
public final class CastDetailsActivity extends AppCompatActivity {

    /** The cast member's state: castDetail carries the count of their credits. */
    public com.cyvovex.ui.viewmodels.CastersViewModel viewModel;
    /** The paged posters of the cast member's credits. */
    public app.browse.GenresAdapter creditsAdapter;
    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;

    /** The screen's views (the count of credits). */
    public databinding.ActivityCastDetailBinding binding;
}
