package com.cyvovex.ui.streaming;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * The server's answer to taking the stream off the favourites, after the click has already
 * switched the flag and the icon: only a failure is logged (as on the movie screen).
 */
public final class StreamingetailsActivity$2 extends MovieDetailsActivity.FavoriteAnswerSubscriber {
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$2(StreamingetailsActivity activity) {
        this.activity = activity;
    }

}
