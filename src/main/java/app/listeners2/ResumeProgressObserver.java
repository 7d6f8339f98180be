/*
 * Mirrors a Resume from LiveData into an episode's progress bar, remaining-time text and two
 * container layouts. A Resume that matches this episode's id and the current device id shows all
 * five views with the computed percentage. A null Resume, or one for another episode or device, or
 * one with a missing id or position, zeroes the bar and hides everything. The views are passed in
 * directly, and the holder is used only for its context.
 */
package app.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvovex.data.model.media.Resume;

import app.core.AppUtils;
import episodes.Episode;

import androidx.lifecycle.Observer;

public final class ResumeProgressObserver implements Observer {
    public final Episode episode;
    public final CommentsSection.CommentsSectionHolder holder;
    public final ProgressBar progressBar;
    public final LinearLayout infoContainer;
    public final LinearLayout progressContainer;
    public final TextView timeText;

    public ResumeProgressObserver(CommentsSection.CommentsSectionHolder holder, Episode episode, ProgressBar progressBar, LinearLayout progressContainer, TextView timeText, LinearLayout infoContainer) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.infoContainer = infoContainer;
    }

    @Override
    public final void onChanged(Object value) {
        Resume resume = (Resume) value;
        if (resume != null) {
            // Both null checks come before equals, so a partly filled Resume goes to the hide
            // branch instead of throwing.
            if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId()))
                    && AppUtils.getDeviceId(holder.section.context).equals(resume.getDeviceId())) {
                double mDuration = resume.getResumePosition();
                double videoFullTime = resume.getDuration();
                // For position 90 and duration 360, 90*100/360 = 25, so the bar shows 25; the int
                // cast drops any fraction.
                double progress = (mDuration * 100) / videoFullTime;

                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                timeText.setText(AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration()), true));
                timeText.setVisibility(View.VISIBLE);
                infoContainer.setVisibility(View.VISIBLE);
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.GONE);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            infoContainer.setVisibility(View.GONE);
        }
    }
}
