/*
 * Handles the result of posting a comment. On success it toasts, empties the input, reloads the
 * media's comments and passes the next comment list delivered to a LiveDispatchObserver built with
 * the recycler view. On error it only toasts.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners2.LiveDispatchObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentSubmitObserver implements Observer<Object> {

    public final AnimeDetailsActivity activity;

    public final EditText commentInput;

    public final String mediaId;

    public final RecyclerView recyclerView;

    public CommentSubmitObserver(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = animeDetailsActivity;
        this.commentInput = editText;
        this.mediaId = str;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object result) {
        // Runs only on success. On error the typed text stays in the input.
        Toast.makeText(this.activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");
        final androidx.lifecycle.MutableLiveData<responses.CommentListResponse> comments = this.activity.animeViewModel.commentsLiveData;
        // Captured before the reload so the one-shot observer can tell the old list from the new
        // one; the comparison is by reference.
        final responses.CommentListResponse previous = comments.getValue();
        // mediaId must parse as an int, otherwise NumberFormatException is thrown after the input
        // has already been cleared.
        this.activity.animeViewModel.loadComments(Integer.parseInt(this.mediaId));
        // Removes itself once the reloaded comments arrive; the screen's other observers stay.
        final LiveDispatchObserver dispatch = new LiveDispatchObserver(1, this, this.recyclerView);
        // LiveData hands its current value to a newly active observer at once. The old list is
        // therefore dispatched first, and the observer stays until a different object arrives.
        comments.observe(this.activity, new androidx.lifecycle.Observer<responses.CommentListResponse>() {
            @Override
            public void onChanged(responses.CommentListResponse value) {
                dispatch.onChanged(value);
                if (value != previous) {
                    comments.removeObserver(this);
                }
            }
        });
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
