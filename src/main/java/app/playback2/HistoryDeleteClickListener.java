/*
 * On click, wraps a HistoryUpdateTask over the stored History and picker in a Completable, runs it
 * on the RxJava io scheduler and closes the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.data.local.entity.History;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Handler that runs a history task for the item in the background.
 */
// Runs the history task and dismisses the dialog.
public final class HistoryDeleteClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final History history;
    public final StreamingFragmentPicker owner;

    public HistoryDeleteClickListener(Dialog dialog, History history, StreamingFragmentPicker source) {
        this.owner = source;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamingFragmentPicker picker = this.owner;
        Completable observable = Completable.fromAction(
                new HistoryUpdateTask(picker, this.history));
        // subscribeOn keeps the task off the calling thread, and the Disposable goes into the
        // adapter's disposables collection alongside its other subscriptions.
        picker.adapter.disposables.add(
                observable.subscribeOn(Schedulers.io()).subscribe());

        // The dialog closes at once, without waiting for the task.
        this.dialog.dismiss();
    }
}
