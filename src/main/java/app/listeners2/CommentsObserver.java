/*
 * Redraws the comments area each time the media's comment list changes. It loads the list into the
 * activity's CommentsAdapter, reattaches the adapter, and toggles the empty placeholder. It then
 * writes the count label and rewires the add-comment button to a type-0
 * CommentAndServerClickListener that posts the text in commentInput for mediaId.
 */
package app.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvovex.R;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.ui.actions2.CommentsAdapter;
import responses.CommentListResponse;

public final class CommentsObserver implements Observer<CommentListResponse> {

    public final AnimeDetailsActivity activity;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final TextView commentsCountView;

    public final FloatingActionButton addCommentButton;

    public final EditText commentInput;

    public final String mediaId;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyLayout = linearLayout;
        this.commentsCountView = textView;
        this.addCommentButton = floatingActionButton;
        this.commentInput = editText;
        this.mediaId = str;
    }

    @Override
    public final void onChanged(CommentListResponse commentListResponse) {
        CommentListResponse comment = commentListResponse;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        CommentsAdapter commentsAdapter = animeDetailsActivity.commentsAdapter;
        commentsAdapter.setComments(comment.getComments(), this.activity, animeDetailsActivity.sharedPreferences, animeDetailsActivity.repository);
        this.recyclerView.setAdapter(this.activity.commentsAdapter);
        // Uses the adapter's count after setComments, so the placeholder matches what the list
        // shows.
        if (this.activity.commentsAdapter.getItemCount() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }
        TextView textView = this.commentsCountView;
        String string = this.activity.getString(R.string.comments_size);
        // The count comes from the response list. For example, three comments give "3 " followed
        // by the comments_size string.
        textView.setText(comment.getComments().size() + " " + string);
        FloatingActionButton floatingActionButton = this.addCommentButton;
        // Set again on each change, and setOnClickListener replaces the previous listener, so
        // there is one listener at a time. The argument order puts commentInput in data, mediaId
        // in extra and the list in callbackView, as case 0 expects.
        floatingActionButton.setOnClickListener(new CommentAndServerClickListener(this.activity, this.commentInput, this.mediaId, this.recyclerView, 0));
    }
}
