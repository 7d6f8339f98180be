/*
 * RxJava observer that displays saved watch progress on a continue-watching item. It accepts a
 * Resume only when its user id matches the signed-in user and its device id matches this device. A
 * match shows the progress layout, sets the bar to the watched percentage and writes the remaining
 * time. Any other case, and onError, hides the remaining-time text.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.view.View;

import com.cyvovex.data.model.media.Resume;

import app.binding.ContinueWatchingItemBinding;
import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressWatcher implements io.reactivex.rxjava3.core.Observer {
    public final StreamingFragmentPicker picker;

    public ResumeProgressWatcher(StreamingFragmentPicker streamingfragment) {
        this.picker = streamingfragment;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object object2) {
        Resume resume = (Resume)object2;
        StreamingFragmentPicker streamingfragment = this.picker;
        // resume is dereferenced with no null check, so the emitted value must be non-null; a
        // missing position still takes the hiding branch.
        if (resume.getPosition() == null
                || streamingfragment.adapter.authManager.getUser().getId() == null
                || streamingfragment.adapter.authManager.getUser().getId() != resume.getUserId()
                || !resume.getDeviceId().equals(AppUtils.getDeviceId(streamingfragment.adapter.context))) {
            streamingfragment.binding.timeRemaining.setVisibility(View.GONE);
        } else {
            // Both values are converted to double before dividing, so 450 of 900 gives 50.0 and a
            // progress of 50; the int cast truncates rather than rounds.
            double d = resume.getPosition().doubleValue() * 100.0 / resume.getDuration().doubleValue();
            ContinueWatchingItemBinding binding = streamingfragment.binding;
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress((int)d);
            binding.timeRemaining.setText(AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration()), true));
        }
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable object) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable object) {
        this.picker.binding.timeRemaining.setVisibility(View.GONE);
    }
}
