/*
 * Handles the server's reply to a written review for one media item in AnimeDetailsActivity. On
 * success the review dialog closes, a review_sent toast appears, the details are reloaded through
 * detailsViewModel for the media's id and the reviews are refreshed. An error only shows its
 * message, so the dialog and its text stay available.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import reviews.ReviewResult;

import org.jetbrains.annotations.NotNull;

public final class ReviewObserver implements Observer<Object> {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewObserver(final AnimeDetailsActivity activity, final Dialog dialog, final Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull final Object o) {
        final ReviewResult review = (ReviewResult) o;
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The details reload for this media id comes before refreshReviews, so the details and the
        // reviews list both show the new review.
        this.activity.detailsViewModel.loadDetails(this.media.getId());
        this.activity.refreshReviews();
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull final Throwable throwable) {
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {}
}
