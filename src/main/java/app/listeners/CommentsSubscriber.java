/*
 * Renders a loaded comment list on the details screen: it passes the comments to the activity's
 * adapter, toggles the empty-state view, writes the count text and binds the send button. The send
 * button is rebound on both success and error. Each time it gets a new
 * CommentAndEpisodeClickListener of kind 0 carrying this subscriber, so a send stays possible even
 * after a failed load. CommentSendSubscriber takes an instance of this class as its holder and
 * reads the activity through it.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvovex.R;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import responses.CommentListResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for the loaded comments: fills the list, updates the count and wires the send button.
 */
public final class CommentsSubscriber implements Observer {
    /**
     * Owns commentsAdapter, settings and animeRepository; other listeners reach these through this
     * field.
     */
    public final MovieDetailsActivity activity;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView commentList;

    public CommentsSubscriber(MovieDetailsActivity activity, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText commentInput, String mediaId, RecyclerView commentList) {
        this.activity = activity;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentList = commentList;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object t) {
        CommentListResponse it = (CommentListResponse) t;
        MovieDetailsActivity host = activity;
        // The adapter receives the application context here, not the activity.
        host.commentsAdapter.setComments(it.getComments(), host.getApplicationContext(), activity.settings, activity.animeRepository);
        activity.commentsAdapter.notifyDataSetChanged();
        // The check uses the adapter's count after setComments: 0 shows the empty view, and any
        // other count hides it.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count comes from the response list, so 3 comments gives "3 " followed by the
        // comments_size string.
        countView.setText(it.getComments().size() + " " + activity.getString(R.string.comments_size));
        // setOnClickListener replaces the previous listener, so repeated loads never stack send
        // handlers.
        sendButton.setOnClickListener(new CommentAndEpisodeClickListener(this, commentInput, mediaId, commentList, 0));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * On failure the list and count stay as they were; the error is shown and the send button is wired.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        // getLocalizedMessage can be null, and then toString is shown instead, which still names
        // the exception class.
        Toast.makeText(activity, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(), Toast.LENGTH_SHORT).show();
        sendButton.setOnClickListener(new CommentAndEpisodeClickListener(this, commentInput, mediaId, commentList, 0));
    }
}
