/*
 * Receives the refreshed comment list that CommentSubmitObserver requests after a successful post
 * and hands it to the screen's CommentsAdapter. It then scrolls the RecyclerView to the last item
 * so the new comment is visible. It reaches the adapter, context, media and repository through the
 * owner chain of CommentSubmitObserver, CommentsObserver2 and that observer's owner.
 */
package app.ui.listeners2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.ui.actions2.CommentsAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentListResponse;

public final class CommentPostedObserver implements Observer<Object> {

    public final CommentSubmitObserver owner;

    public CommentPostedObserver(CommentSubmitObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(Object response) {
        CommentSubmitObserver observerHolder = this.owner;
        CommentsObserver2 self = observerHolder.owner;

        // The response must be a CommentListResponse; any other type throws ClassCastException
        // here.
        CommentListResponse refreshedComments = (CommentListResponse) response;
        CommentsAdapter adapter = self.owner.commentsAdapter;
        adapter.setComments(
                refreshedComments.getComments(),
                self.owner.context,
                self.owner.media,
                self.owner.repository
        );

        // Scroll to the newest comment
        RecyclerView recycler = observerHolder.recyclerView;
        RecyclerView.Adapter<?> currentAdapter = recycler.getAdapter();
        // Throws a NullPointerException if the RecyclerView has no adapter attached, before any
        // scroll is attempted.
        Objects.requireNonNull(currentAdapter);
        // Last index from the adapter's current count: with 8 comments the list scrolls to
        // position 7.
        int lastPos = currentAdapter.getItemCount() - 1;
        recycler.scrollToPosition(lastPos);

        self.owner.commentsAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are logged, and the list keeps its previous comments.
     */
    @Override
    public final void onError(Throwable e) {
        Log.e("CommentPostedObserver", "Reloading comments after posting failed", e);
    }

    @Override
    public final void onComplete() {

    }
}
