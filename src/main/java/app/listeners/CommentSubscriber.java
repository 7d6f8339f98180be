package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import responses.CommentListResponse;

/**
 * Observer for the comment request sent after a new comment; the result is not used.
 */
public final class CommentSubscriber implements mq.j_2 {
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void a(@NotNull Object t) {
        // The value is only cast; a response of another type throws here. Completion and errors
        // are ignored.
        CommentListResponse it = (CommentListResponse) t;
    }

    @Override
    public final void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
