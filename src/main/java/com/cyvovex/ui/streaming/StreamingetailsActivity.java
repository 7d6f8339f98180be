package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.core.AppUtils;
import app.ui.callbacks.DetailObserver;
import dagger.android.AndroidInjection;
import license.LicenseKeys;

import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import databinding.ActivityStreamingDetailBinding;
import managers.AuthManager;
import settings.AppSettings;
import streams.StreamLink;

/**
 * The screen of a live stream's details, opened with the stream under "movie": the server's
 * details of it (DetailObserver kind 3 binds them and sets the buttons), its comments, and the
 * play button's link choice and player sheet.
 */
public final class StreamingetailsActivity extends AppCompatActivity {
    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    /** The repository of the kept streams, whose favoriteDao the details' binder reads (DetailObserver kind 3). */
    public paging.AnimeRepository mediaRepository;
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

    /** The graph's view model factory (set by the injector). */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = new ActivityStreamingDetailBinding(null, getLayoutInflater().inflate(R.layout.activity_streaming_detail, null));
        setContentView(binding.getRoot());
        // As on the movie screen, the purchase-code check (the home screen asks it) must have
        // passed; otherwise binding the details closes the app's screens.
        ready = !prefs.getString(LicenseKeys.getKey(), LicenseKeys.getDefaultValue()).equals(LicenseKeys.getDefaultValue());
        ViewModelProvider viewModels = new ViewModelProvider(this, viewModelFactory);
        streamingDetailViewModel = viewModel = viewModels.get(StreamingDetailViewModel.class);
        loginViewModel = viewModels.get(LoginViewModel.class);
        media = getIntent().getParcelableExtra("movie");
        streamingDetailViewModel.media.observe(this, new DetailObserver(this, 3));
        streamingDetailViewModel.loadStreaming(media.getId());
    }

    /** Opens the player on the media. */
    public void playMedia(Media media) {
        startActivity(new Intent(this, EasyPlexMainPlayer.class).putExtra("movie", media));
    }

    /**
     * Lets the user pick one of the media's links: a row per link, named by its server, opens it
     * (openStreamLink); the close button only closes the choice.
     */
    public void showLinkDialog(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_stream_links);
        LinearLayout rows = dialog.findViewById(R.id.stream_links);
        for (StreamLink link : media.getVideos()) {
            TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, rows, false);
            row.setText(link.getServer());
            row.setOnClickListener(new SourceSelectClickListener(this, media, link.getServer(), link, dialog));
            rows.addView(row);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(new AspectRatioClickListener(dialog, 1));
        dialog.show();
    }

    /**
     * Plays the media on the picked link (title: its server's name). With the server's external
     * player setting on, a sheet offers VLC, MX Player, the app's player and Web Video Cast;
     * otherwise the app's player opens on the link. The media becomes the one the sheet plays.
     */
    public void openStreamLink(Media media, String title, StreamLink link) {
        this.media = media;
        String url = link.getLink();
        if (settings.getSettings().getExternalPlayer() != 1) {
            AppUtils.startStreaming(this, url, media, settings);
            return;
        }
        Dialog sheet = new Dialog(this);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet.setContentView(R.layout.dialog_bottom_stream);
        sheet.findViewById(R.id.vlc).setOnClickListener(new DialogActionClickListener(this, url, sheet));
        sheet.findViewById(R.id.mxPlayer).setOnClickListener(new LinkActionClickListener(this, url, sheet));
        sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new app.ui.callbacks.DialogActionClickListener(this, url, sheet, 1));
        sheet.findViewById(R.id.webCast).setOnClickListener(new EpisodeSelectClickListener(this, media, url, media.getVideos().indexOf(link), sheet));
        sheet.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(sheet, 3));
        sheet.show();
    }

    /**
     * Casts the media's link at position among its links through Web Video Cast, titled with the
     * media's name (the player sheet's cast row).
     */
    public void openEpisode(int position, Media media, String link) {
        AppUtils.openInPlayerApp(this, link, media.getName(), "com.instantbits.cast.webvideo");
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
