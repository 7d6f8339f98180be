/*
 * Callback run when a rewarded ad grants its reward; playNow, fixed at construction, decides
 * whether the details activity plays the media's stream or its trailer.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * Plays the stream or the trailer once the user earned the ad reward.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    /**
     * true leads to playStream, and false to playTrailer.
     */
    public final boolean playNow;
    public final Media media;

    public RewardListener(MovieDetailsActivity activity, boolean playNow, Media media) {
        this.activity = activity;
        this.playNow = playNow;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        if (playNow) {
            activity.playStream(media);
        } else {
            activity.playTrailer(media);
        }
    }
}
