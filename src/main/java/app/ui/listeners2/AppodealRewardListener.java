/*
 * Gates the series screen's play button behind an Appodeal rewarded video, holding the history
 * entry, media and screen given at construction. Only a finished video acts: it plays the entry
 * through playHistory. Every other callback, failures included, does nothing, so a failed or
 * unfinished video leaves playback unstarted.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** The series screen's Appodeal rewarded video (the play button's ad gate): the history's episode plays once it is watched. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public AppodealRewardListener(History history, Media media, SerieDetailsActivity activity) {
        this.history = history;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward's amount and name are ignored, so any finished video counts the same.
        activity.playHistory(history, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
