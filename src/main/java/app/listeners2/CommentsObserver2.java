/*
 * Refreshes the comments adapter shared through holder.host with a newly fetched list and makes
 * the list redraw. Errors, completion and subscription are ignored, so a failed fetch leaves the
 * old comments in place.
 */
package app.listeners2;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentListResponse;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver2 implements Observer<Object> {
    public final CommentsSection.CommentsSectionHolder holder;

    public CommentsObserver2(final CommentsSection.CommentsSectionHolder holder) {
        this.holder = holder;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(final Object o) {
        final CommentListResponse commentPost = (CommentListResponse) o;
        this.holder.host.commentsAdapter.setComments(commentPost.getComments(), this.holder.host.context, this.holder.host.mediaId, this.holder.host.repository);
        // notifyDataSetChanged redraws every row, because no finer change event is sent.
        this.holder.host.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(final Throwable throwable) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {}
}
