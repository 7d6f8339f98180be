/*
 * RxJava observer for a review submission. Each emitted result closes the review dialog, shows a
 * sent toast, reloads the series details by media id and refreshes the review list. An error shows
 * its message in a toast and leaves the dialog open. Subscription and completion do nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import org.jetbrains.annotations.NotNull;

public final class ReviewCallbackSubscriber implements io.reactivex.rxjava3.core.Observer<Object> {
    public final SerieDetailsActivity activity;

    public final Dialog dialog;

    public final Media media;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object reviewResult) {
        // Dismissed first, so the dialog is gone before the reload starts.
        this.dialog.dismiss();
        SerieDetailsActivity act = this.activity;
        Toast.makeText(act, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Uses the media id captured at construction, so the reload targets the series that was
        // just rated.
        act.detailViewModel.loadSerieDetails(this.media.getId());
        // Runs after the reload request, so both the details and the review list update.
        act.refreshReviews();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The dialog is not dismissed here, so the user can retry from it.
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public ReviewCallbackSubscriber(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }
}
