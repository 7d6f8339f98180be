/*
 * Handles the result of sending a rating from the movie-details screen. On success it closes the
 * rating dialog, shows a confirmation toast, reloads the reviews for the rated media and reloads
 * the details of the activity's current media. On error it shows the exception message in a toast
 * and leaves the dialog open. The subscribe and complete callbacks do nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.responses.ApiResponse;

public final class RatingSentObserver implements ResultObserver {





    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSentObserver(MovieDetailsActivity activity, Dialog dialog, Media media) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onSuccess(@NotNull Object result) {
        ApiResponse response = (ApiResponse) result;
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        activity.movieDetailViewModel.loadReviews(media.getId());
        MovieDetailsActivity movieDetailsActivity = activity;
        // Uses the activity's currentMedia rather than the media field, so the reload targets
        // whatever item the activity shows now.
        movieDetailsActivity.loadMovieDetails(movieDetailsActivity.currentMedia.getId());
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        String errorMessage = e.getMessage();
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
