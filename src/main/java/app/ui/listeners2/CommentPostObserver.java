package app.ui.listeners2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to a comment posted on the series screen (CommentActionClickListener 1): on success
 * the field is cleared and the series' comments load again, so CommentsObserver lists the new one;
 * on error a toast says so and the typed text stays.
 */
public final class CommentPostObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView recyclerView;

    public CommentPostObserver(SerieDetailsActivity activity, EditText input, String mediaId, RecyclerView recyclerView) {
        this.activity = activity;
        this.input = input;
        this.mediaId = mediaId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onNext(@NonNull Object comment) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        activity.commentsViewModel.loadComments(Integer.parseInt(mediaId));
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
