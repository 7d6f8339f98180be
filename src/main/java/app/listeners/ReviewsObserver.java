package app.listeners;

import android.view.View;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentListResponse;
import timber.log.Timber;

/**
 * The answer to the movie's reviews: the reviews section shows their count, or is removed when
 * there are none or the request failed.
 */
public final class ReviewsObserver implements Observer<CommentListResponse> {
    public final MovieDetailsActivity activity;

    public ReviewsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentListResponse response) {
        int count = response.getComments() == null ? 0 : response.getComments().size();
        activity.binding.reviewsCount.setText(String.valueOf(count));
        activity.binding.reviewsLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        activity.binding.reviewsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
