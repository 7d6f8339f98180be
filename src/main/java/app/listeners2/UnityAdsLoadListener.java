/*
 * Turns a finished Unity Ads load into a rewarded show, and the show's completion into playback.
 * On load it shows the rewarded placement configured in settings on the section's activity. The
 * anonymous show listener then plays the episode through the holder or through
 * CommentsSection.startEpisode, depending on playInHolder. A failed load or show only produces a
 * not-ready toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public final CommentsSection.CommentsSectionHolder holder;

    /**
     * True plays through the holder at position. False starts the episode on the holder's section
     * by episode alone.
     */
    public final boolean playInHolder;

    public final Episode episode;

    public final int position;

    public UnityAdsLoadListener(CommentsSection.CommentsSectionHolder holder, boolean playInHolder, Episode episode, int position) {
        this.holder = holder;
        this.playInHolder = playInHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        CommentsSection commentsSection = this.holder.outer;
        // Shows the placement id read from settings, not the placementId argument of the load
        // callback. The section's context must be an AnimeDetailsActivity, otherwise
        // ClassCastException is thrown.
        UnityAds.show((AnimeDetailsActivity) commentsSection.context, commentsSection.settingsManager.getSettings().getUnityRewardedPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String placementId2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String placementId2, UnityAds.UnityAdsShowCompletionState state) {
                // Playback starts for any completion state. Show failures and load failures only
                // show a not-ready toast.
                if (UnityAdsLoadListener.this.playInHolder) {
                    // Reads the outer listener's fields, so holder, episode and position are the
                    // values given at construction.
                    UnityAdsLoadListener.this.holder.playEpisode(UnityAdsLoadListener.this.episode, UnityAdsLoadListener.this.position);
                } else {
                    CommentsSection.startEpisode(UnityAdsLoadListener.this.holder.outer, UnityAdsLoadListener.this.episode);
                }
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String placementId2, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(UnityAdsLoadListener.this.holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String placementId2) {
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A load failure only toasts; nothing retries, and the episode is not started.
        Toast.makeText(this.holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
