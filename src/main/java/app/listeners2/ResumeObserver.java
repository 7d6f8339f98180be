/*
 * Observes Resume values and shows or hides an episode row's watch progress. On each onNext the
 * bar and the remaining-time text are shown only when the Resume names this episode's id and this
 * device's id. Every other emission resets them and hides them. Errors, completion and
 * subscription are ignored, so the views keep their last state.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import com.cyvovex.data.model.media.Resume;

import app.core.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import episodes.Episode;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class ResumeObserver implements Observer<Object> {
    public final Episode episode;
    public final CommentsSection.CommentsSectionHolder holder;

    public ResumeObserver(CommentsSection.CommentsSectionHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        // The media id is compared as text, so an episode id of 42 matches only "42"; a null media
        // id or position stops the check before any equals call.
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId())) && AppUtils.getDeviceId(holder.section.context).equals(resume.getDeviceId())) {
            double mDuration = resume.getResumePosition();
            double videoFullTime = resume.getDuration();
            // Percent watched: position 300 with duration 1200 gives 300*100/1200 = 25, which
            // becomes bar progress 25; the int cast truncates any fraction.
            double progress = (mDuration * 100) / videoFullTime;

            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progress);
            holder.binding.timeText.setText(AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration()), true));
        } else {
            // Progress is zeroed before hiding so a recycled row does not show an old value if it
            // becomes visible again.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

}
