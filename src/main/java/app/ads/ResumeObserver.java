/*
 * Observes a Resume value for one episode and updates a resume item's progress bar and
 * remaining-time label. The progress is shown only when the resume record belongs to this episode
 * and to this device. Any other case hides both views and resets the bar.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cyvovex.data.model.media.Resume;

import app.binding.ResumeItemBinding;
import episodes.Episode;
import app.core.AppUtils;

public final class ResumeObserver implements Observer {
    public final DownloadTask.Owner binding;
    public final Episode media;

    public ResumeObserver(final DownloadTask.Owner binding, final Episode media) {
        this.binding = binding;
        this.media = media;
    }

    @Override
    public void onChanged(final Object o) {
        final Resume resume = (Resume) o;
        ResumeItemBinding resumeItemBinding = this.binding.binding;
        // All conditions must hold. The ids are compared as strings, so numeric ids of different
        // boxed types still match. The stored device id must equal this device's id.
        if (resume != null && resume.getEpisodeId() != null && resume.getResumePosition() != null && String.valueOf(resume.getEpisodeId()).equals(String.valueOf(this.media.getId())) && AppUtils.getDeviceId(this.binding.owner.context).equals(resume.getDeviceId())) {
            // The percentage is position times 100.0 divided by duration. For example, position
            // 300 and duration 1200 give 25.0, which becomes progress 25.
            final double n = resume.getResumePosition() * 100.0 / resume.getDuration();
            resumeItemBinding.resumeProgressBar.setVisibility(View.VISIBLE);
            resumeItemBinding.resumeProgressBar.setProgress((int) n);
            final String l = AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration()), true);
            resumeItemBinding.timeRemaining.setText((CharSequence) l);
            resumeItemBinding.timeRemaining.setVisibility(View.VISIBLE);
        } else {
            // Progress is reset to 0 before hiding, so a bar shown for an earlier matching resume
            // does not keep its old value.
            resumeItemBinding.resumeProgressBar.setProgress(0);
            resumeItemBinding.resumeProgressBar.setVisibility(View.GONE);
            resumeItemBinding.timeRemaining.setVisibility(View.GONE);
        }
    }
}
