/*
 * Holds the picker and the history entry that an Appodeal rewarded video was shown for, and starts
 * streaming that entry from the picker once the video is reported finished; every other callback
 * is left empty.
 */
package app.playback2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cyvovex.data.local.entity.History;

import history.HistoryAdapter.StreamingFragmentPicker;

/** Appodeal's answer to a continue-watching card's ad gate: the entry plays once the video finished. */
public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final StreamingFragmentPicker picker;
    public final History history;

    public RewardedVideoFinishListener(StreamingFragmentPicker picker, History history) {
        this.picker = picker;
        this.history = history;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are ignored; reaching this callback is enough to start
        // the stream.
        picker.startStream(history);
    }

    /**
     * The other callbacks do nothing, so a video that fails to load, fails to show, expires or
     * closes starts nothing and shows no message from this class.
     */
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
