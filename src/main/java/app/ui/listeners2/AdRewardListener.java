/*
 * Starts playback once a rewarded ad reports that the user earned the reward. The history entry
 * and media captured at construction are handed to the series details activity's playHistory. The
 * reward's type and amount are ignored, so any reward unlocks playback.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

public final class AdRewardListener implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdRewardListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.playHistory(this.history, this.media);
    }
}
