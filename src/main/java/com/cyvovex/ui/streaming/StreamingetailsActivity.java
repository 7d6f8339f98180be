package com.cyvovex.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import databinding.ActivityStreamingDetailBinding;
import managers.AuthManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/** The screen of a live stream's details. */
public final class StreamingetailsActivity extends AppCompatActivity {
    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    public AnimeRepositoryHolder mediaRepository;
    public AppSettings settingsManager;
    /** The settings the ads are set up from. */
    public AppSettings adManager;
    public AuthManager authManager;
    /** The account whose premium flag decides whether ads show. */
    public AuthManager adsType;
    /** The stream shown, made from the loaded media. */
    public Stream stream;
    /** The name of the stream's last genre. */
    public String genre;
    /** Whether the stream is in the signed-in user's favourites on the server. */
    public boolean isFavorite;
    /** While false, binding the details closes the app's screens (finishAffinity). */
    public boolean ready;
}
