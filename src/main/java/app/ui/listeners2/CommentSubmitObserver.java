/*
 * Reacts to the result of posting a comment. On success it confirms with a toast, clears the input
 * and reloads the episode's comments, handing the reload to CommentPostedObserver, which updates
 * the list and scrolls. On failure it only shows a toast. It keeps the input field, episode id and
 * RecyclerView so the reload and scroll can run after the post finishes.
 */
package app.ui.listeners2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import comments.Comment;
import io.reactivex.rxjava3.core.Observer;
import paging.AnimeRepositoryHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CommentSubmitObserver implements Observer<Object> {

    public final CommentsObserver2 owner;
    public final EditText commentInput;
    /**
     * Boxed id that is unboxed when the reload starts, so a null value throws at that point.
     */
    public final Integer episodeId;
    public final RecyclerView recyclerView;

    public CommentSubmitObserver(CommentsObserver2 owner,
                                 EditText commentInput,
                                 Integer episodeId,
                                 RecyclerView recyclerView) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(Object response) {
        // The response must be a Comment, or this cast throws ClassCastException.
        Comment createdComment = (Comment) response;
        CommentsObserver2 self = this.owner;
        Toast.makeText(
                self.owner.context,
                "Comment added successfully",
                Toast.LENGTH_SHORT
        ).show();
        // Cleared after the confirmation so the next comment starts from an empty field.
        this.commentInput.setText("");
        AnimeRepositoryHolder repo = self.owner.repository;

        int id = this.episodeId;
        // The settings token is passed as the second argument of the comments request.
        String selectedServer = self.owner.settingsManager.getSettings().token;

        // Reload the comments so the new one shows up
        Observer<Object> delegate = new CommentPostedObserver(
                CommentSubmitObserver.this
        );

        // The request runs on the IO scheduler and delivers on the main thread, because
        // CommentPostedObserver updates the adapter and scrolls the RecyclerView.
        repo.apiService.getEpisodeComments(id, selectedServer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delegate);
    }

    /**
     * Post failures show a message and the typed text stays in the input.
     */
    @Override
    public final void onError(Throwable e) {
        Toast.makeText(
                this.owner.owner.context,
                "Failed to add comment",
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void onComplete() {

    }
}
