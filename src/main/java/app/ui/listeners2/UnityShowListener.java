package app.ui.listeners2;

import app.core.AppUtils;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Resumes history playback once a Unity ad show completes.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityShowListener(History history, Media media, SerieDetailsActivity activity) {
        super();
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState name) {
        // Runs for every completion state, skipped or completed alike, so playback does not depend
        // on the reward. A show failure only shows the not-ready toast, so playback then never starts.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String message) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
