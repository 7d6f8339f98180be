/*
 * Submits a series rating built from four seek bars. The combined rating is averaged with the
 * media's existing vote average, or used alone when that average is exactly 0. It is then posted
 * through the API service on a computation thread, with results delivered on the main thread to a
 * ReviewCallbackSubscriber. Without an access token nothing is sent and a login-required message
 * appears instead.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    public final Media media;

    public final BubbleSeekBar ratingBar1;

    public final BubbleSeekBar ratingBar2;

    public final BubbleSeekBar ratingBar3;

    public final BubbleSeekBar ratingBar4;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int loadState = SerieDetailsActivity.loadState;
        SerieDetailsActivity activity = this.activity;
        // Exact float comparison: only an average of precisely 0.0 counts as having no prior
        // votes.
        if (media.getVoteAverage() != 0.0f) {
            // With an existing average, the new rating is averaged with it. Math.round yields a
            // long, which is halved as a double: e.g. 7.0 + 8.4 = 15.4 → 15 → 7.5.
            double round = Math.round(AppUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar2.getProgressFloat(), ratingBar3.getProgressFloat(), ratingBar4.getProgressFloat(), false) + (double) media.getVoteAverage()) / 2.0;
            // The rating is computed before the login check, and both branches apply the same
            // check.
            if (activity.authManager.getUserInfo().getAccessToken() != null) {
                // The "serie" literal is passed as addRating's third argument; the subscriber
                // dismisses the dialog only after a successful result.
                activity.repository.apiService.addRating(media.getId(), round, "serie").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReviewCallbackSubscriber(activity, dialog, media));
            } else {
                // The dialog stays open when login is required, so the user keeps the chosen
                // ratings.
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // With no existing average, the rounded rating alone is sent: e.g. 7.6 → 8.
            double round2 = Math.round(AppUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar2.getProgressFloat(), ratingBar3.getProgressFloat(), ratingBar4.getProgressFloat(), false));
            if (activity.authManager.getUserInfo().getAccessToken() != null) {
                // Same pipeline as the averaged branch; only the sent value differs.
                activity.repository.apiService.addRating(media.getId(), round2, "serie").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReviewCallbackSubscriber(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }
    }

    public ReviewSubmitClickListener(SerieDetailsActivity serieDetailsActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = serieDetailsActivity;
        this.media = media;
        this.ratingBar1 = bubbleSeekBar;
        this.ratingBar2 = bubbleSeekBar2;
        this.ratingBar3 = bubbleSeekBar3;
        this.ratingBar4 = bubbleSeekBar4;
        this.dialog = dialog;
    }
}
