/*
 * Reacts to a LiveData update carrying a CommentListResponse on the series details screen. It
 * loads the comments into the activity's shared CommentsAdapter, attaches that adapter to the
 * list, toggles an empty-state layout and writes a count label. It also wires the add button to a
 * CommentActionClickListener. Each update sets the adapter again and replaces the button's click
 * listener, so repeated emissions do not stack listeners.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions2.CommentsAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvovex.R;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import responses.CommentListResponse;

import java.util.List;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final String seriesId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recyclerView,
                                        LinearLayout emptyView, TextView countText,
                                        FloatingActionButton addButton, EditText input,
                                        String seriesId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countText = countText;
        this.addButton = addButton;
        this.input = input;
        this.seriesId = seriesId;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData emits only CommentListResponse objects; anything
        // else throws ClassCastException.
        CommentListResponse response = (CommentListResponse)obj;

        SerieDetailsActivity serieDetailsActivity = this.activity;

        CommentsAdapter commentsAdapter = serieDetailsActivity.commentsAdapter;
        List comments = response.getComments();

        // The adapter also receives the activity's auth manager and media repository along with
        // the new list.
        commentsAdapter.setComments(comments, serieDetailsActivity, serieDetailsActivity.authManager, serieDetailsActivity.mediaRepository);

        RecyclerView recyclerView = this.recyclerView;
        // Setting the adapter on every change rebinds the list to the freshly filled data.
        recyclerView.setAdapter(commentsAdapter);

        CommentsAdapter adapter = serieDetailsActivity.commentsAdapter;
        int count = adapter.getItemCount();
        LinearLayout emptyView = this.emptyView;

        int emptyVisibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty layout shows only when the adapter
        // reports no items.
        if (count == 0) {
            emptyVisibility = 0;
        } else {
            emptyVisibility = 8;
        }

        emptyView.setVisibility(emptyVisibility);

        // The label counts the response list rather than the adapter. For example, 5 comments give
        // "5 " followed by the comments_size string.
        StringBuilder countBuilder = new StringBuilder();
        List allComments = response.getComments();
        int sum = allComments.size();
        countBuilder.append(sum);
        countBuilder.append(" ");
        String label = serieDetailsActivity.getString(R.string.comments_size);
        countBuilder.append(label);
        String countLabel = countBuilder.toString();

        TextView countText = this.countText;
        countText.setText(countLabel);

        // The add button gets mode 1 of CommentActionClickListener, bound to the input field,
        // series id and list.
        CommentActionClickListener callback = new CommentActionClickListener(serieDetailsActivity, this.input, this.seriesId, recyclerView, 1);

        FloatingActionButton addButton = this.addButton;
        addButton.setOnClickListener(callback);
    }
}
