/*
 * Reacts to LiveData updates in one of two modes, chosen by the kind passed at construction. The
 * types of first and second depend on that mode. Kind 0 treats the value as a resume record and
 * shows or hides an episode's progress bar and remaining-time text in a comments-section holder's
 * binding. Any other kind treats the value as a paged list and installs it into a home fragment's
 * recycler view with a two-column grid and spacing.
 */
package app.listeners2;

import android.support.v4.media.session.RemainingTimeCalculator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResumeItemBinding;
import app.core.AppUtils;
import app.core.SpacingItemDecoration;
import app.home.HomeFragment2;
import com.cyvovex.data.model.media.Resume;
import episodes.Episode;
import androidx.paging.PagedList;

public final class DataObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DataObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object obj) {
        Object second = this.second;
        Object first = this.first;

        // Case 0 expects first to be a CommentsSectionHolder and second an Episode. The default
        // case expects first to be a HomeFragment2 and second a RecyclerView. A mismatched pair
        // throws ClassCastException.
        switch (kind) {
            case 0:
                Resume resume = (Resume) obj;
                CommentsSection.CommentsSectionHolder holder =
                        (CommentsSection.CommentsSectionHolder) first;

                ResumeItemBinding binding = holder.binding;

                if (resume != null) {
                    boolean hasEpisodeIdAndProgress =
                            (resume.getEpisodeId() != null && resume.getProgress() != null);

                    // Both ids go through String.valueOf before they are compared, so the check is
                    // on their text form.
                    boolean episodeIdsMatches = hasEpisodeIdAndProgress
                            && String.valueOf(resume.getEpisodeId()).equals(String.valueOf(((Episode) second).getId()));

                    CommentsSection section = holder.section;

                    // Progress is shown only when the record belongs to this episode and its user
                    // id equals the device id from AppUtils.getUuid. Each check short-circuits the
                    // ones after it.
                    boolean userIdsMatches = episodeIdsMatches
                            && AppUtils.getUuid(section.context).equals(resume.getUserId());

                    if (userIdsMatches) {

                        Integer resumeProgress = resume.getProgress();
                        Integer resumeDuration = resume.getDuration();

                        // Percent watched, as a double that is truncated when set on the bar: 600
                        // of 1440 gives 41.67, shown as 41.
                        double progress = resumeProgress * 100.0 / resumeDuration;

                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.timeText.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress((int) progress);

                        String formatted = AppUtils.formatTime(RemainingTimeCalculator.c(resume, resume.getDuration()), true);
                        binding.timeText.setText(formatted);
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.timeText.setVisibility(View.GONE);
                    }
                } else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.timeText.setVisibility(View.GONE);
                }
                break;

            default:
                PagedList playbackData = (PagedList) obj;

                HomeFragment2 fragment = (HomeFragment2) first;

                if (playbackData != null) {
                    FragmentActivity activity = fragment.requireActivity();

                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                    RecyclerView recyclerView = (RecyclerView) second;
                    recyclerView.setLayoutManager(layoutManager);

                    FragmentActivity context = fragment.requireActivity();

                    // Walks backwards so that removing index i doesn't shift the decorations still
                    // to be checked. This keeps repeated updates from stacking spacing
                    // decorations.
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                            recyclerView.removeItemDecorationAt(i);
                        }
                    }
                    SpacingItemDecoration decoration = new SpacingItemDecoration(2, AppUtils.dpToPx(context, 2));
                    recyclerView.addItemDecoration(decoration);

                    // The list is submitted before the adapter is attached. A null list leaves the
                    // recycler view untouched.
                    fragment.subscriptionController.submitList(playbackData);
                    recyclerView.setAdapter(fragment.subscriptionController);
                }
                break;
        }
    }
}
