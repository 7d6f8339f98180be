/*
 * Starts playback on the details screen when the user earns an AdMob reward, passing the stored
 * history and media to the activity's startPlayback. The RewardItem's type and amount are not
 * read, so any earned reward starts playback.
 */
package app.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final AnimeDetailsActivity activity;

    public final History history;

    public final Media media;

    public RewardEarnedListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.startPlayback(this.history, this.media);
    }
}
