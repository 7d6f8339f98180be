/*
 * Shows or hides the resume-progress widgets of one episode row when a Resume record is observed.
 * A record counts only if it has a media id and a position, its media id equals the episode id as
 * text, and its device id matches this device's id. In that case the bar, container, time text and
 * footer are shown with a percentage. A null record hides resumeContainer as well as those four
 * widgets. A mismatching record hides the four widgets but leaves resumeContainer as it was.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.EpisodeItemBinding;
import app.core.AppUtils;
import episodes.Episode;

import com.cyvovex.data.model.media.Resume;

public final class ResumeProgressObserver implements Observer {
    public final ServerFragment.MediaListHolder holder;
    public final Episode comment;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView timeText;
    public final LinearLayout footer;

    public ResumeProgressObserver(ServerFragment.MediaListHolder holder, Episode comment, ProgressBar progressBar,
                                        LinearLayout progressContainer, TextView timeText, LinearLayout footer) {
        this.holder = holder;
        this.comment = comment;
        this.progressBar = progressBar;
        this.container = progressContainer;
        this.timeText = timeText;
        this.footer = footer;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume stream = (Resume)obj;
        EpisodeItemBinding binding = this.holder.binding;
        View view = null;
        if (stream != null) {
            // The null checks come first, so a missing media id or position is rejected before
            // equals and the arithmetic below. The device test calls equals on this device's id,
            // so a record without a device id fails it.
            if (stream.getMediaId() != null && stream.getCurrentPosition() != null && stream.getMediaId().equals(String.valueOf(this.comment.getId())) && AppUtils.getDeviceId(this.holder.outer.context).equals(stream.getDeviceId())) {
                binding.resumeContainer.setVisibility(View.VISIBLE);

                // The percentage is the position over the duration. For example, 1500 of 6000
                // gives 25.0 and the bar gets 25; the int cast drops any fraction. A duration of 0
                // gives Infinity, which casts to Integer.MAX_VALUE, or NaN, which casts to 0 when
                // the position is also 0.
                double percentage = (stream.getCurrentPosition() * 100.0) / stream.getDuration();
                int percentInt = (int)percentage;

                ProgressBar progressBar = this.progressBar;
                progressBar.setVisibility(View.VISIBLE);

                view = this.container;
                view.setVisibility(View.VISIBLE);

                // ProgressBar clamps the given progress to its own range.
                progressBar.setProgress(percentInt);

                // The time text comes from RemainingTimeCalculator.c, called with the record and
                // its duration truncated to int, then formatted by AppUtils.formatTime with true.
                String positionText = AppUtils.formatTime(
                        android.support.v4.media.session.RemainingTimeCalculator.c(stream, stream.getDuration().intValue()), true);

                TextView timeText = this.timeText;

                timeText.setText(positionText);
                timeText.setVisibility(View.VISIBLE);

                view = this.footer;
                view.setVisibility(View.VISIBLE);
            } else {
                // Mismatch path: the four widgets are hidden and the bar is zeroed, but
                // resumeContainer is not touched, so it keeps whatever state an earlier update
                // gave it.
                ProgressBar progressBar = this.progressBar;
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);

                TextView timeText = this.timeText;
                timeText.setVisibility(View.GONE);

                LinearLayout container = this.container;
                container.setVisibility(View.GONE);

                LinearLayout footer = this.footer;
                footer.setVisibility(View.GONE);
            }
        } else {
            // Null record: resumeContainer is hidden here along with the other four widgets.
            binding = this.holder.binding;
            view = binding.resumeContainer;
            view.setVisibility(View.GONE);

            ProgressBar progressBar = this.progressBar;
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);

            LinearLayout container = this.container;
            container.setVisibility(View.GONE);

            TextView timeText = this.timeText;
            timeText.setVisibility(View.GONE);

            LinearLayout footer = this.footer;
            footer.setVisibility(View.GONE);
        }
    }
}
