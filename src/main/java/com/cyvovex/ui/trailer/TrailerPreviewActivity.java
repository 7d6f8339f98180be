package com.cyvovex.ui.trailer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

import app.core.ErrorDialogs;
import databinding.ActivityTrailerPreviewBinding;
import settings.AppSettings;

/** The screen that plays a trailer. */
public final class TrailerPreviewActivity extends AppCompatActivity {

    // Members the trailer observer (MultiTypeObserver's default kind) uses.

    /** The app's settings (the trailer source). */
    public AppSettings settingsManager;
    public ActivityTrailerPreviewBinding binding;
    /** The title whose trailer plays, watched by the trailer observer (MultiTypeObserver). */
    public final androidx.lifecycle.MutableLiveData<Media> trailerMedia = new androidx.lifecycle.MutableLiveData<>();

    /** Plays the trailer the intent names (AppUtils.playTrailer's "url", "title", "poster", "subtitle"). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.cyvovex.R.layout.activity_trailer_preview, null);
        setContentView(root);
        binding = new ActivityTrailerPreviewBinding(null, root);
        trailerMedia.observe(this, new app.listeners.MultiTypeObserver(this, 4));
        Media media = new Media();
        media.trailerUrl = getIntent().getStringExtra("url");
        media.title = getIntent().getStringExtra("title");
        media.posterPath = media.backdropPath = getIntent().getStringExtra("poster");
        media.overview = getIntent().getStringExtra("subtitle");
        media.genres = new ArrayList<>();
        trailerMedia.setValue(media);
    }

    /**
     * With both sources allowed: the YouTube id plays when there is one, the direct link
     * otherwise, and with neither the no-trailer dialog shows.
     */
    public void loadTrailer(String trailerId, String title, String backdropPath, String trailerUrl) {
        if (trailerId != null && !trailerId.isEmpty()) {
            playTrailer(trailerId, title, backdropPath, true);
        } else if (trailerUrl != null && !trailerUrl.isEmpty()) {
            playTrailer(trailerUrl, title, backdropPath, false);
        } else {
            ErrorDialogs.showNoTrailer(this);
        }
    }

    /**
     * Plays a trailer: a YouTube id is handed to the YouTube app, a direct link plays in the
     * screen's video view. The backdrop shows until the video starts.
     */
    public void playTrailer(String trailer, String title, String backdropPath, boolean youtube) {
        Glide.with(this).load(backdropPath).into(binding.backdropImage);
        if (youtube) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + trailer)));
            } catch (ActivityNotFoundException e) {
                ErrorDialogs.showNoTrailer(this);
            }
            return;
        }
        binding.videoView.setVideoURI(Uri.parse(trailer));
        binding.videoView.setOnPreparedListener(player -> binding.backdropImage.setVisibility(View.GONE));
        binding.videoView.start();
    }

    public void loadPoster(String posterPath) {
        Glide.with(this).load(posterPath).into(binding.posterImage);
    }

    /** Shows the genres' names, comma separated. */
    public void loadGenres(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        for (Genre genre : genres) {
            names.add(genre.getName());
        }
        binding.textGenres.setText(String.join(", ", names));
    }

    /** The close button ends the screen (and the trailer with it). */
    public void setupActions(Media media) {
        binding.closeButton.setOnClickListener(view -> finish());
    }
}
