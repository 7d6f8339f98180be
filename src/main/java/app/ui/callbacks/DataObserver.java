package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvovex.ui.streaming.StreamingetailsActivity;

import app.ui.actions2.CommentsAdapter;
import responses.CommentListResponse;

/**
 * Shows a loaded value on a screen, picked by kind. Kind 4 is the stream details screen's
 * comments: the adapter's list is swapped, and the empty label follows the new count.
 */
public final class DataObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CommentListResponse response = (CommentListResponse) value;
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        CommentsAdapter adapter = activity.commentsAdapter;
        adapter.comments = response.getComments();
        adapter.notifyDataSetChanged();
        activity.binding.recyclerViewComments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.recyclerViewComments.setAdapter(adapter);
        activity.binding.noCommentsFound.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
