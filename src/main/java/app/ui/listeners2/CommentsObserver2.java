/*
 * Receives the comment list loaded for a ServerFragment and fills its RecyclerView through the
 * fragment's shared commentsAdapter, which also takes the fragment's context, commentsPage and
 * commentsSort. After a result, and also after an error, the send button gets a fresh
 * CommentSubmitListener. That listener is built from this observer, the input field, the media id
 * and the list, so the button only sends once a load has ended.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.actions2.CommentsAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentListResponse;

import org.jetbrains.annotations.NotNull;

/** Observer that shows the loaded comments and wires the send button. */
public final class CommentsObserver2 implements Observer<Object> {
    public final ServerFragment owner;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer mediaId;
    public CommentsObserver2(ServerFragment owner, RecyclerView recyclerView, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText commentInput, Integer mediaId) { this.owner = owner; this.recyclerView = recyclerView; this.emptyView = emptyView; this.countText = countText; this.sendButton = sendButton; this.commentInput = commentInput; this.mediaId = mediaId; }

    @Override
    public final void onNext(Object value) {
        CommentListResponse commentList = (CommentListResponse) value;
        ServerFragment fragment = owner;
        CommentsAdapter adapter = fragment.commentsAdapter;
        // The adapter is refilled before it is attached, so setAdapter shows the new comments.
        adapter.setComments(commentList.getComments(), fragment.context, fragment.commentsPage, fragment.commentsSort);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(fragment.commentsAdapter);
        // Visibility follows the adapter's item count after setComments: an empty list shows
        // emptyView, and any item hides it.
        if (fragment.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        TextView commentsCountText = countText;
        // The count uses the response list size, not the adapter count. Three comments give "3
        // Comments" and none gives "0 Comments".
        StringBuilder sb = new StringBuilder();
        sb.append(commentList.getComments().size());
        sb.append(" Comments");
        commentsCountText.setText(sb.toString());
        FloatingActionButton sendBtn = sendButton;
        // setOnClickListener replaces the previous listener, so repeated loads leave one click
        // handler on the button.
        CommentSubmitListener sendBtnListener = new CommentSubmitListener(this, commentInput, mediaId, recyclerView);
        sendBtn.setOnClickListener(sendBtnListener);
    }

    /**
     * Completion and subscription are ignored. An error is shown, the list gets the adapter and the
     * send button is wired; the empty view and count keep whatever they showed before.
     */
    @Override public final void onComplete() {}
    @Override public final void onError(Throwable e) {
        // getLocalizedMessage may be null, so the toast falls back to the throwable's toString.
        Toast.makeText(owner.context, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(), Toast.LENGTH_SHORT).show();
        recyclerView.setAdapter(owner.commentsAdapter);
        sendButton.setOnClickListener(new CommentSubmitListener(this, commentInput, mediaId, recyclerView));
    }
    @Override public final void onSubscribe(@NotNull Disposable d) {}
}
