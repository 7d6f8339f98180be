/*
 * Click handler bound to one quality choice: a click asks the details activity to play the stored
 * media at the stored quality and stream, then closes the dialog that offered the choice.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import streams.StreamLink;

/**
 * Plays the media in the chosen quality and closes the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final String quality;
    public final StreamLink stream;
    public final Dialog dialog;

    public ActionClickListener(Dialog dialog, Media media, MovieDetailsActivity activity, StreamLink stream, String quality) {
        this.activity = activity;
        this.media = media;
        this.quality = quality;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.playWithQuality(media, quality, stream);
        // Cancel runs after playback is requested, and unlike dismiss it also fires any cancel
        // listener set on the dialog.
        dialog.cancel();
    }
}
