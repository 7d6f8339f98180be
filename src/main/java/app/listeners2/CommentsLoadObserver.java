/*
 * Handles the first load of a post's comments. It fills the shared comments adapter, attaches it
 * to the list, shows or hides the empty placeholder and writes the count label. The send button
 * gets a MultiActionClickListener, built from this observer, the input, the post id and the list
 * with kind 2, on both success and failure, so the form is wired even when loading fails. Adapter,
 * context, media id and repository all come from holder.host.
 */
package app.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners2.MultiActionClickListener;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentListResponse;

public final class CommentsLoadObserver implements Observer {
    public final CommentsSection.CommentsSectionHolder holder;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton fab;
    public final EditText input;
    public final Integer postId;

    public CommentsLoadObserver(final CommentsSection.CommentsSectionHolder holder, final RecyclerView recyclerView, final LinearLayout emptyView,
                         final TextView countText, final FloatingActionButton fab, final EditText input, final Integer postId) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countText = countText;
        this.fab = fab;
        this.input = input;
        this.postId = postId;
    }

    @Override
    public final void onNext(final Object o) {
        final CommentListResponse commentPost = (CommentListResponse) o;
        this.holder.host.commentsAdapter.setComments(commentPost.getComments(), this.holder.host.context, this.holder.host.mediaId, this.holder.host.repository);
        this.recyclerView.setAdapter(this.holder.host.commentsAdapter);
        // The empty check reads the attached adapter after setComments has run, so an empty
        // response shows the placeholder and any comment hides it.
        if (this.recyclerView.getAdapter().getItemCount() == 0) this.emptyView.setVisibility(View.VISIBLE);
        else this.emptyView.setVisibility(View.GONE);
        // The label uses the size of the response list: three items give "3 Comments", and one
        // item gives "1 Comments".
        this.countText.setText(commentPost.getComments().size() + " Comments");
        this.fab.setOnClickListener(new MultiActionClickListener(this, this.input, this.postId, this.recyclerView, 2));
    }

    /**
     * A load error is shown, the list gets the adapter and the send button is wired; the empty view
     * and count stay as they were.
     */
    @Override
    public final void onError(final Throwable throwable) {
        // getLocalizedMessage can be null; toString then supplies the exception class name and
        // message instead.
        Toast.makeText(this.holder.host.context, throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : throwable.toString(), Toast.LENGTH_SHORT).show();
        this.recyclerView.setAdapter(this.holder.host.commentsAdapter);
        this.fab.setOnClickListener(new MultiActionClickListener(this, this.input, this.postId, this.recyclerView, 2));
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {}
}
