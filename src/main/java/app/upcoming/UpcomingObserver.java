/*
 * Receives a CommentListResponse, puts its upcoming list into the adapter, and updates the
 * fragment's empty-state and progress views.
 */
package app.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cyvovex.data.model.upcoming.Upcoming;

import java.util.List;

import responses.CommentListResponse;

public final class UpcomingObserver implements Observer {
    public final UpcomingFragment owner; public final UpcomingAdapter adapter;

    public UpcomingObserver(UpcomingFragment owner, UpcomingAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object response_object) {
        CommentListResponse response = (CommentListResponse) response_object;
        List<Upcoming> list = response.getUpcoming();
        adapter.items = list;
        // listener is set before notifyDataSetChanged because onCreateViewHolder reads its
        // settings.
        adapter.listener = owner.settings;
        adapter.notifyDataSetChanged();
        // A null list also gives a count of 0, so the empty message is shown.
        if (adapter.getItemCount() == 0) {
            owner.binding.noResults.setVisibility(View.VISIBLE);
        } else {
            owner.binding.noResults.setVisibility(View.GONE);
        }

        // The progress bar is hidden whatever the response contains.
        owner.binding.progressBar.setVisibility(View.GONE);
    }
}
