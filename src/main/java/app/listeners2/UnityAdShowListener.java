/*
 * Handles show events for a Unity ad placed before playback. When the ad completes, the activity
 * plays the history and media captured at construction. A failed show produces a toast instead,
 * and the start and click callbacks do nothing.
 */
package app.listeners2;

import android.widget.Toast;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdShowListener(
            AnimeDetailsActivity activity,
            History history,
            Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    /**
     * A failed show only shows a not-ready toast, so this listener never starts playback in that case.
     */
    @Override
    public void onUnityAdsShowFailure(
            String placementId,
            UnityAds.UnityAdsShowError error,
            String mess) {
        // The placement id, error and message are not used.
        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(
            String placementId,
            UnityAds.UnityAdsShowCompletionState state) {
        // Playback starts for any completion state, so a skipped ad also leads to playEpisode.
        AnimeDetailsActivity activity = this.activity;
        activity.playEpisode(history, media);
    }
}
