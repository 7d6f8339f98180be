/*
 * Submits a user's rating of a media item from a review dialog with four slider scores.
 * AppUtils.calculateRating combines the sliders. If the media already has a nonzero rating, the
 * new score is averaged with it; otherwise the new score is used alone. Either value is sent
 * through the favorite repository's remote submitReview with the type "anime", and the result goes
 * to a ReviewObserver or a RatingObserver respectively. Without a user token, only a
 * login-required toast is shown.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.core.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import paging.FavoriteRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewSubmitListener(
            AnimeDetailsActivity activity,
            Media media,
            BubbleSeekBar seekBarOne,
            BubbleSeekBar seekBarTwo,
            BubbleSeekBar seekBarThree,
            BubbleSeekBar seekBarFour,
            Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailsActivity activity = this.activity;

        Media media = this.media;
        // A stored rating of exactly 0.0 counts as unrated and selects the second branch.
        float rating = media.getRating();

        BubbleSeekBar seekBarOne = this.seekBarOne;
        float seekBarOneVal = seekBarOne.getProgressFloat();

        BubbleSeekBar seekBarTwo = this.seekBarTwo;
        float seekBarTwoVal = seekBarTwo.getProgressFloat();

        BubbleSeekBar seekBarThree = this.seekBarThree;
        float seekBarThreeVal = seekBarThree.getProgressFloat();

        BubbleSeekBar seekBarFour = this.seekBarFour;
        float seekBarFourVal = seekBarFour.getProgressFloat();

        Dialog dialog = this.dialog;

        if (rating != 0.0f) {
            // The rating is read from media twice: as a float to choose the branch, and as a
            // double for the sum.
            double firstRating = AppUtils.calculateRating(seekBarOneVal, seekBarTwoVal, seekBarThreeVal, seekBarFourVal, false);

            double rating2 = media.getRating();
            long roundedRating = Math.round(firstRating + rating2);

            // The rounded sum is halved in floating point. 7.6 + 6.0 rounds to 14, giving 7.0.
            // A rounded 13 gives 6.5.
            double averageRating = roundedRating / 2.0;

            // A null token stops the submission and shows a toast instead.
            String registrationToken = activity.authSession.getUser().getToken();

            if (registrationToken != null) {
                FavoriteRepository repository = activity.favoriteRepository;
                String id = media.getId();

                // Submission runs on the computation scheduler and reports to ReviewObserver on
                // the main thread. This branch and the unrated one differ only in the score and
                // the observer.
                repository.remote.submitReview(id, averageRating, "anime")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewObserver(activity, dialog, media));
            } else {
                String mess = activity.getString(R.string.review_require_login);
                AppUtils.showToast(activity, mess);
            }
        } else {
            // The same four slider values feed calculateRating here, with the same false flag as
            // above.
            double firstRating2 = AppUtils.calculateRating(seekBarOneVal, seekBarTwoVal, seekBarThreeVal, seekBarFourVal, false);

            long roundedRating2 = Math.round(firstRating2);
            // The new score alone is used after rounding: 7.6 rounds to 8, giving
            // 8.0, and 9 gives 9.0.
            double averageRating2 = roundedRating2;

            String registrationToken2 = activity.authSession.getUser().getToken();

            if (registrationToken2 != null) {
                FavoriteRepository repository2 = activity.favoriteRepository;
                String id2 = media.getId();

                // Unrated media report to RatingObserver instead of ReviewObserver.
                repository2.remote.submitReview(id2, averageRating2, "anime")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingObserver(activity, dialog, media));
            } else {
                String mess2 = activity.getString(R.string.review_require_login);
                AppUtils.showToast(activity, mess2);
            }
        }
    }
}
