package com.cyvovex.ui.streaming;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import databinding.ActivityStreamingDetailBinding;
import managers.AuthManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;
import streams.StreamLink;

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
    /** The app's preferences (the Wi-Fi-only switch). */
    public SharedPreferences prefs;
    /** The sign-in state. */
    public AuthManager session;
    /** The server's settings. */
    public AppSettings settings;
    /** The account whose premium flag lets a premium stream play at once. */
    public AuthManager playbackState;
    /** The countdown of the web page shown before playing, while it runs. */
    public CountDownTimer linkLoader;
    /** Whether the countdown's web page is loaded. */
    public boolean webViewLoaded;

    /** Opens the player on the media. */
    public void playMedia(Media media) {
        startActivity(new Intent(this, EasyPlexMainPlayer.class).putExtra("movie", media));
    }

    /** Lets the user pick one of the media's links by its server, then plays the media on it. */
    public void showLinkDialog(Media media) {
        List<StreamLink> links = media.getVideoLinks();
        String[] servers = new String[links.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(this)
                .setItems(servers, (dialog, which) -> startActivity(new Intent(this, EasyPlexMainPlayer.class)
                        .putExtra("movie", media)
                        .putExtra("link", links.get(which).getLink())))
                .show();
    }

    /** The adapter of the stream's comments (DataObserver fills it). */
    public app.ui.actions2.CommentsAdapter commentsAdapter = new app.ui.actions2.CommentsAdapter();
    /** The account's remote favourites (WatchlistClickListener). */
    public paging.FavoriteRepository favoriteRepository;
    /** The local watchlist of streams (WatchlistClickListener). */
    public paging.AnimeRepository animeRepository;
    /** The view model the watchlist work is tracked by (WatchlistClickListener). */
    public StreamingDetailViewModel viewModel;
    /** The stream shown, as a media (its stream choice dialog plays it). */
    public Media media;
}
