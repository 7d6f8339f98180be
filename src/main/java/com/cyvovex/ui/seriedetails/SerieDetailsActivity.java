package com.cyvovex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;
import android.content.SharedPreferences;
import settings.AppSettings;
import managers.AuthManager;
import paging.FavoriteRepository;
import paging.AnimeRepositoryHolder;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;
import com.cyvovex.data.local.entity.Series;
import databinding.ActivitySerieDetailBinding;

/** The screen of a series' details. */
public final class SerieDetailsActivity extends AppCompatActivity {
    /** The view model the series' comments load through (VideoLinksCallback). */
    public com.cyvovex.ui.viewmodels.SerieDetailViewModel commentsViewModel;
    /** The adapter of the series' comments. */
    public app.ui.actions2.CommentsAdapter commentsAdapter = new app.ui.actions2.CommentsAdapter();

    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;
    /** The app's preferences (the Wi-Fi-only setting "wifi_check"). */
    public SharedPreferences sharedPreferences;
    public AppSettings appSettings;
    /** The same settings holder as appSettings, under the name the favourite button reads. */
    public AppSettings settingsManager;
    public AuthManager authManager;
    public FavoriteRepository favoriteRepository;
    public AnimeRepositoryHolder animeRepository;
    public SerieDetailViewModel serieDetailViewModel;
    /** The series shown. */
    public Series serie;
    /** Whether the series is in the signed-in user's favourites on the server. */
    public boolean inFavorites;
    public ActivitySerieDetailBinding binding;
    // Member used by DetailsActionClickListener (the report dialog's send button).

    /** The screen's view model: the series, its seasons and the report sent from here. */
    public com.cyvovex.ui.viewmodels.SerieDetailViewModel viewModel;
}
