/*
 * Reacts to the result of posting a comment. On success it confirms with a toast, empties the
 * input box and requests the comment list again for the same post, using the token of the session
 * user. That reload goes to a CommentScrollObserver, which refreshes the adapter and scrolls to
 * the end. The host's context, repository and user session are all reached through
 * loadObserver.holder.host.
 */
package app.listeners2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import comments.Comment;

public final class CommentPostObserver implements Observer {
    public final CommentsLoadObserver loadObserver;
    public final EditText input;
    public final Integer postId;
    public final RecyclerView recyclerView;

    public CommentPostObserver(final CommentsLoadObserver loadObserver, final EditText input, final Integer postId, final RecyclerView recyclerView) {
        this.loadObserver = loadObserver;
        this.input = input;
        this.postId = postId;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onNext(final Object o) {
        final Comment comment = (Comment) o;
        Toast.makeText(this.loadObserver.holder.host.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // The input is cleared only after the server accepted the comment, so text typed before a
        // failed post stays in the box; onError leaves it untouched.
        this.input.setText("");
        // Reload the comment list so the new comment shows up
        this.loadObserver.holder.host.repository.apiService.getComments(this.postId, this.loadObserver.holder.host.userSession.getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentScrollObserver(this));
    }

    /**
     * Errors are reported to the user with a toast.
     */
    @Override
    public final void onError(final Throwable throwable) {
        Toast.makeText(this.loadObserver.holder.host.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {}
}
