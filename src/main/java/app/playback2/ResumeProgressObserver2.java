/*
 * Updates a history row's resume progress from an RxJava stream of Resume records. A record counts
 * only when it has a position, the signed-in user has an id equal to the record's user id, and the
 * record's device id matches this device. For a matching record it shows the progress layout, sets
 * the bar and formats the remaining time. For a record that does not match, and on error, the
 * remaining-time label is hidden.
 */
package app.playback2;

import history.HistoryAdapter;
import android.annotation.SuppressLint;
import android.view.View;

import com.cyvovex.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker;

public final class ResumeProgressObserver2 implements io.reactivex.rxjava3.core.Observer<Object> {
    public final StreamingFragmentPicker holder;

    public ResumeProgressObserver2(StreamingFragmentPicker historyViewHolder) {
        this.holder = historyViewHolder;
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        boolean z = false;
        if (resume.getPosition() != null && this.holder.this$0.authManager.getUser().getId() != null && this.holder.this$0.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(this.holder.this$0.context))) {
            z = true;
        }
        if (!z) {
            // Only the time label is hidden here; the visibility of the progress layout is left
            // unchanged.
            this.holder.binding.timeRemaining.setVisibility(View.GONE);
            return;
        }
        // The percentage of the duration already watched: a position of 600 and a duration of 2400
        // give 25.0, which is cast to progress 25.
        double intValue = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
        this.holder.binding.progressLayout.setVisibility(View.VISIBLE);
        this.holder.binding.progressBar.setProgress((int) intValue);
        this.holder.binding.timeRemaining.setText(AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration().intValue()), true));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        this.holder.binding.timeRemaining.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
