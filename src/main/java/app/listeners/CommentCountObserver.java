/*
 * Receives the comment-list response for the movie details screen and shows the comment count or
 * nothing at all. A non-empty list writes its size after a string resource into the activity's
 * commentsSize text. An empty list or an error hides commentsLayout instead.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.core.AppUtils;
import com.cyvovex.R;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;
import responses.CommentListResponse;

public final class CommentCountObserver implements Observer {
    public final MovieDetailsActivity activity;

    public CommentCountObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull Object value) {
        CommentListResponse response = (CommentListResponse) value;
        if (!response.getComments().isEmpty()) {
            // The count is the list size formatted by AppUtils.formatViews and appended straight
            // after the resource string, with no separator added here.
            this.activity.binding.commentsSize.setText(this.activity.getString(R.string.comment_size_views)+AppUtils.formatViews(Integer.valueOf(response.getComments().size())));
        } else {
            this.activity.binding.commentsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        this.activity.binding.commentsLayout.setVisibility(View.GONE);
    }
}
