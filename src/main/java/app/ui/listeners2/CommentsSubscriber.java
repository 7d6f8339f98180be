/*
 * Receives a CommentListResponse from an RxJava stream and refills the owning ServerFragment's
 * comments adapter with it. It passes the fragment's context, auth manager and repository, then
 * redraws the whole list. Subscription, completion and errors are ignored, so a failed request
 * leaves the previous comments on screen.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import app.ui.actions2.CommentsAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import responses.CommentListResponse;

import java.util.List;

public final class CommentsSubscriber implements Observer<Object> {
    public final ServerFragment owner;

    public CommentsSubscriber(ServerFragment serverFragment) {
        this.owner = serverFragment;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object obj) {
        CommentListResponse response = (CommentListResponse)obj;
        ServerFragment serverFragment = this.owner;
        CommentsAdapter commentsAdapter = serverFragment.commentsAdapter;

        List comments = response.getComments();

        commentsAdapter.setComments(comments, serverFragment.context, serverFragment.authManager, serverFragment.mediaRepository);
        // Every row is redrawn after the new list is set. The lint warning for this is suppressed
        // on the method.
        commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable throwable) {}
}
