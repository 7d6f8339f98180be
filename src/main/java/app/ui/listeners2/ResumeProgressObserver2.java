/*
 * Shows or hides an episode row's resume indicator, progress bar, remaining time and actions
 * according to a Resume value. Progress is shown only when the resume belongs to this episode and
 * to this device. In every other case all these views are hidden and the bar is reset to 0.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cyvovex.data.model.media.Resume;

import app.binding.EpisodeItemBinding;
import app.core.AppUtils;
import episodes.Episode;

public final class ResumeProgressObserver2 implements Observer {
    public final ServerFragment.MediaListHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeLabel;
    public final LinearLayout actionsContainer;

    public ResumeProgressObserver2(ServerFragment.MediaListHolder holder,
                                   Episode episode, ProgressBar progressBar,
                                   LinearLayout progressContainer,
                                   TextView timeLabel, LinearLayout actionsContainer) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeLabel = timeLabel;
        this.actionsContainer = actionsContainer;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        EpisodeItemBinding b = holder.binding;

        // A null value hides every progress view and resets the bar.
        if (resume == null) {
            b.resumeIndicator.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeLabel.setVisibility(View.GONE);
            actionsContainer.setVisibility(View.GONE);
        } else if (resume.getEpisodeId() != null && resume.getPosition() != null &&
                String.valueOf(resume.getEpisodeId()).equals(String.valueOf(episode.getId())) &&
                AppUtils.getDeviceId(holder.outer.context)
                        .equals(resume.getDeviceId())) {
            // Reached only when the episode id and position are present, the ids match as strings
            // and the device ids match; comparing String.valueOf forms lets ids of different types
            // match, so 42 and "42" are equal.
            b.resumeIndicator.setVisibility(View.VISIBLE);
            // Percentage watched: position 300 of duration 1200 gives 25.0, and the int cast below
            // drops any fraction.
            double progress = (resume.getPosition() * 100.0) / resume.getDuration();
            progressBar.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) progress);
            long remaining = android.support.v4.media.session.RemainingTimeCalculator.c(resume,
                    resume.getDuration());
            timeLabel.setText(AppUtils.formatTime(remaining, true));
            timeLabel.setVisibility(View.VISIBLE);
            actionsContainer.setVisibility(View.VISIBLE);
        } else {
            // A resume for another episode or device hides the views in the same way as a null
            // value.
            b.resumeIndicator.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeLabel.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            actionsContainer.setVisibility(View.GONE);
        }
    }
}
