/*
 * Sends a movie rating built from the review dialog's four seek bars when the submit button is
 * clicked. The bars' float progress goes through AppUtils.calculateRating. For a media with an
 * earlier nonzero vote average, the new score is added to it and halved; otherwise the score is
 * rounded on its own. With an access token the value is posted as type "movie" on the io scheduler
 * and handled on the main thread, and without one a toast asks the user to log in.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import paging.FavoriteRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RatingSubmitListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public final  BubbleSeekBar storyBar;
    public final  BubbleSeekBar charactersBar;
    public final  BubbleSeekBar motionsBar;
    public final  BubbleSeekBar musicBar;
    public final Dialog dialog;


    public RatingSubmitListener(MovieDetailsActivity activity, Media media, BubbleSeekBar storyBar,BubbleSeekBar charactersBar, BubbleSeekBar motionsBar, BubbleSeekBar musicBar, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionsBar = motionsBar;
        this.musicBar = musicBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int screenId = MovieDetailsActivity.SCREEN_ID;
        // A vote average of exactly 0 counts as having no earlier rating. In that case the new
        // score alone is rounded.
        if(media.getVoteAverage() != 0.0f ){
            // The earlier rating is read from activity.media, while the zero test above uses the
            // media given to the constructor.
            double currentRating = activity.media.getVoteAverage();

            float story = storyBar.getProgressFloat();
            float characters = charactersBar.getProgressFloat();
            float motions = motionsBar.getProgressFloat();
            float music= musicBar.getProgressFloat();
            double progress1 = AppUtils.calculateRating(story, characters, motions, music, true);
            double averageRating = currentRating + progress1;
            // Math.round returns a long, which is divided by 2.0. Example: current 7.4 plus new
            // 8 gives 15.4, which rounds to 15, and 15/2.0 yields 7.5.
            double newAverage = Math.round(averageRating)/2.0;

            // The token is checked only after the score is computed. Without it nothing is sent
            // and the dialog stays open.
            if (activity.authManager.getUserInfo().getAccessToken() != null) {
                FavoriteRepository favoriteRepository = activity.favoriteRepository;
                String mediaId = activity.media.getId();
                String mediaType = "movie";
                // This path reports to ReviewSentObserver and the no-earlier-rating path to
                // RatingSentObserver, and both get the activity, the dialog and the media.
                favoriteRepository.apiService.addRating(mediaId, newAverage, mediaType).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSentObserver(activity, dialog,media));
            }else{
                AppUtils.showToast(activity,activity.getString(R.string.review_require_login));
            }
        } else {

            float story = storyBar.getProgressFloat();
            float characters = charactersBar.getProgressFloat();
            float motions = motionsBar.getProgressFloat();
            float music= musicBar.getProgressFloat();
            // The dialog's live total truncates this same value, so 7.6 is displayed as 7 but sent
            // as 8.0.
            double averageRating = AppUtils.calculateRating(story, characters, motions, music, true);
            // Example: a calculated 7.6 rounds to 8 and is sent as 8.0. A rounded 7 is sent as
            // 7.0.
            double newAverage = Math.round(averageRating);

            if (activity.authManager.getUserInfo().getAccessToken() != null) {
                FavoriteRepository favoriteRepository = activity.favoriteRepository;
                // Here the id comes from the constructor's media, not from activity.media as in
                // the other path.
                String mediaId = media.getId();
                String mediaType = "movie";
                favoriteRepository.apiService.addRating(mediaId, newAverage, mediaType).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSentObserver(activity, dialog,media));
            }else{
                AppUtils.showToast(activity,activity.getString(R.string.review_require_login));
            }
        }
    }
}
