/*
 * Receives the comment list that is reloaded after a post, loads it into the shared comments
 * adapter and scrolls the list to its last item; a failed reload is only logged.
 */
package app.listeners2;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentListResponse;

import org.jetbrains.annotations.NotNull;

public final class CommentScrollObserver implements Observer {
    public final CommentPostObserver holder;

    public CommentScrollObserver(final CommentPostObserver postObserver) {
        this.holder = postObserver;
    }

    @Override
    public final void onNext(final Object o) {
        final CommentListResponse commentPost = (CommentListResponse) o;
        // The adapter is filled first; the scroll that follows targets the last index of the
        // list's adapter, so with 5 items it moves to position 4.
        this.holder.loadObserver.holder.host.commentsAdapter.setComments(commentPost.getComments(), this.holder.loadObserver.holder.host.context, this.holder.loadObserver.holder.host.mediaId,
                this.holder.loadObserver.holder.host.repository);
        // Jump to the newest comment after the list is refreshed
        this.holder.recyclerView.scrollToPosition(this.holder.recyclerView.getAdapter().getItemCount() - 1);
        this.holder.loadObserver.holder.host.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(final Throwable throwable) {
        // The user gets no message here because the success toast for the post has already been
        // shown.
        Log.e("CommentScrollObserver", "Reloading comments after posting failed", throwable);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {}
}
