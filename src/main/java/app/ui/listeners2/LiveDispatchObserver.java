/*
 * LiveData observer whose work depends on the kind fixed at construction. Kind 0 reads each change
 * as a Resume and shows or hides the resume layout, progress bar and remaining time on one episode
 * row. Every other kind reads it as a CommentListResponse and reloads the comments list of an
 * AnimeDetailsActivity. The owner and payload fields change type with kind, so callers must pair
 * them: a MediaListHolder and the row's Episode for kind 0, or a CommentSubmitObserver and the
 * target RecyclerView for any other kind.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.binding.EpisodeItemBinding;
import app.core.AppUtils;
import responses.CommentListResponse;
import episodes.Episode;

public final class LiveDispatchObserver implements Observer {
    /**
     * Picks the branch in onChanged; only 0 is special, and any other value takes the comments
     * path.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public LiveDispatchObserver(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                {
                    Resume resume = (Resume) t;
                    ServerFragment.MediaListHolder holder = (ServerFragment.MediaListHolder) owner;
                    EpisodeItemBinding binding = holder.binding;
                    if (resume != null) {
                        // Progress shows only when the resume has a media id and a position, its
                        // media id equals the episode id as text (id 42 matches "42"), and it was
                        // saved on this device; in every other case the views are hidden.
                        if (resume.getMediaId() != null && resume.getResumePosition() != null
                                && resume.getMediaId().equals(String.valueOf(((Episode) this.payload).getId()))
                                && AppUtils.getDeviceId(holder.this$0.context).equals(resume.getDeviceId())) {
                            binding.resumeLayout.setVisibility(View.VISIBLE);
                            // Percent of the episode watched: position 300 of duration 1200 gives
                            // 25.0, which the bar takes as 25.
                            double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                            ProgressBar progressBar = binding.resumeProgressBar;
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress((int) progress);
                            String remaining = AppUtils.formatTime(
                                    android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration()), true);
                            binding.timeRemaining.setText(remaining);
                            binding.timeRemaining.setVisibility(View.VISIBLE);
                        } else {
                            binding.resumeLayout.setVisibility(View.GONE);
                            ProgressBar progressBar = binding.resumeProgressBar;
                            // Progress is reset to 0 as well as hidden, so the row keeps no value
                            // from an earlier resume.
                            progressBar.setProgress(0);
                            progressBar.setVisibility(View.GONE);
                            binding.timeRemaining.setVisibility(View.GONE);
                        }
                    } else {
                        binding.resumeLayout.setVisibility(View.GONE);
                        ProgressBar progressBar = binding.resumeProgressBar;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        binding.timeRemaining.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    CommentListResponse response = (CommentListResponse) t;
                    AnimeDetailsActivity activity = ((app.listeners2.CommentSubmitObserver) owner).activity;
                    activity.commentsAdapter.setComments(response.getComments(), activity, activity.authManager,
                            activity.tokenManager);
                    // On the comments path the payload must be the list's RecyclerView; the
                    // adapter set next is the activity's shared one, refreshed after setComments
                    // has replaced its data.
                    RecyclerView recyclerView = (RecyclerView) this.payload;
                    recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    recyclerView.setAdapter(activity.commentsAdapter);
                    activity.commentsAdapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
