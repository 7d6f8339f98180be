/*
 * Called by Unity Ads when loading a rewarded placement ends. On success, it shows that placement
 * in the picker's activity with an inline show listener, and that listener starts streaming the
 * held history entry when the show completes. A load failure or a show failure only shows a toast.
 */
package app.playback2;

import android.widget.Toast;

import android.app.Activity;

import com.cyvovex.data.local.entity.History;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import history.HistoryAdapter.StreamingFragmentPicker;

/** Shows the Unity rewarded ad of a continue-watching card's ad gate once loaded; the entry plays when it completes. */
public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final StreamingFragmentPicker picker;
    public final History history;

    public UnityAdsLoadListener2(StreamingFragmentPicker picker, History history) {
        this.picker = picker;
        this.history = history;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The adapter's context is cast to Activity because UnityAds.show takes one. The placement
        // id from the load is passed on, so the ad that was loaded is the one shown.
        UnityAds.show((Activity) picker.adapter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped show starts the stream just as
                // a completed one does.
                picker.startStream(history);
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }
        });
    }

    /**
     * Shows the same message as a show failure, and nothing is retried from here.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
