/*
 * Serves two LiveData sources through one Observer type, with kind choosing the branch on each
 * change. Kind 0 expects a CommentListResponse, a CommentSendSubscriber as target and the comment
 * RecyclerView as extra, and it redraws the comments. Any other kind expects a Resume, an
 * AnimeDetailsActivity as target and a History as extra, and it shows or hides the resume progress
 * and remaining-time text.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.core.AppUtils;
import responses.CommentListResponse;

import java.util.Objects;

/**
 * LiveData observer that either refreshes the comment list after a comment was sent
 * or shows the resume progress on the anime details screen, selected by {@code kind}.
 */
public final class DetailObserver implements Observer {
    /**
     * 0 selects the comment branch, and every other value selects the resume branch; the casts
     * below throw ClassCastException if target or extra do not match.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DetailObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object resume) {
        switch (kind) {
            case 0: {
                CommentListResponse commentListResponse = (CommentListResponse) resume;
                CommentSendSubscriber host = (CommentSendSubscriber) target;
                CommentsSubscriber commentsSubscriber = host.holder;
                // The activity itself is passed as context here, unlike CommentsSubscriber, which
                // passes the application context.
                commentsSubscriber.activity.commentsAdapter.setComments(commentListResponse.getComments(), commentsSubscriber.activity, commentsSubscriber.activity.settings, commentsSubscriber.activity.animeRepository);
                RecyclerView recyclerView = (RecyclerView) extra;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The RecyclerView must already have an adapter; if it has none, requireNonNull
                // throws before the list is scrolled.
                Objects.requireNonNull(adapter);
                // The position is the current adapter's count minus one, read before setAdapter
                // and notifyDataSetChanged run. For example, 5 items scrolls to index 4.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                // Setting the adapter and then notifying makes the RecyclerView rebind from the
                // comments just passed to setComments.
                recyclerView.setAdapter(commentsSubscriber.activity.commentsAdapter);
                commentsSubscriber.activity.commentsAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                final Resume model = (Resume) resume;
                AnimeDetailsActivity host = (AnimeDetailsActivity) target;
                // Progress is shown only when the Resume matches this History's media and the
                // current user. A null model, a null id or progress, or any mismatch falls through
                // to the hidden state below.
                if (model != null) {
                    if (model.getMediaId() != null && model.getProgress() != null && model.getMediaId().equals(((History) extra).mediaId) && AppUtils.getUuid(host).equals(model.getUserId())) {
                        // This is the share of the duration already watched: progress 1800 of
                        // duration 7200 gives 25.0, which is set as 25. A duration of 0 gives
                        // Infinity or NaN in double arithmetic rather than an exception.
                        double progress = (model.getProgress() * 100.0) / model.getDuration();
                        host.binding.progressContainer.setVisibility(View.VISIBLE);
                        host.binding.progressBar.setVisibility(View.VISIBLE);
                        host.binding.resumeText.setVisibility(View.VISIBLE);
                        host.binding.progressBar.setProgress((int) progress);
                        host.binding.resumeText.setText(AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(model, model.getDuration()), true));
                        return;
                    }
                }
                // The bar is zeroed as well as hidden, so it keeps no earlier progress value.
                host.binding.progressBar.setProgress(0);
                host.binding.progressBar.setVisibility(View.GONE);
                host.binding.resumeText.setVisibility(View.GONE);
                host.binding.progressContainer.setVisibility(View.GONE);
                return;
            }
        }
    }
}
