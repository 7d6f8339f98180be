package com.cyvovex.ui.streaming;

import com.cyvovex.data.local.entity.Media;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * The server's answer to putting the stream in the favourites, after the click has already
 * switched the flag and the icon: only a failure is logged (as on the movie screen).
 */
public final class StreamingetailsActivity$3 extends MovieDetailsActivity.FavoriteAnswerSubscriber {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$3(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

}
