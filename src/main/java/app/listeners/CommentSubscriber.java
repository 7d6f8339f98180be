package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import responses.CommentListResponse;

/**
 * Observer for the comment request sent after a new comment; the result is not used.
 */
public final class CommentSubscriber implements Observer {
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object t) {
        // The value is only cast; a response of another type throws here. Completion and errors
        // are ignored.
        CommentListResponse it = (CommentListResponse) t;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
