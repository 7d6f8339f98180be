/*
 * RxJava observer that shows how far the user got in the series entry held by history, using the
 * SerieDetailsActivity binding. Each Resume either fills in the resume row, progress bar and
 * remaining time or hides them. Subscription, completion and errors are ignored, so a failed load
 * leaves the widgets as they were.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import android.view.View;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.core.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver3 implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final History history;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object res) {
        Resume resume = (Resume) res;
        String mediaId = resume.getMediaId();
        SerieDetailsActivity activity = this.activity;
        // The resume counts only when it has a media id and a position, its media id equals
        // history.mediaId, and its device id matches this device.
        if (mediaId != null && resume.getResumePosition() != null && resume.getMediaId().equals(history.mediaId)
                && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            // Position 450 of duration 900 gives 50.0, which the bar shows as 50.
            double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
            activity.binding.resumeLinear.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) progress);
            activity.binding.timeRemaining.setText(AppUtils.formatTime(
                    android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration().intValue()), true));
        } else {
            // Any other resume resets the bar to 0 and hides all the resume views.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {
    }

    public ResumeProgressObserver3(SerieDetailsActivity serieDetailsActivity, History history) {
        this.activity = serieDetailsActivity;
        this.history = history;
    }
}
