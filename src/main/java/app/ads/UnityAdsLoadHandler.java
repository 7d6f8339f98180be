/*
 * Handles both the load and the show stage of a picked title's Unity ad with one object. A load
 * success shows that placement, with this as the show listener. A completed show passes the title
 * to QualityChoiceListener2.onAdDismissed, which resolves and plays it.
 */
package app.ads;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.core.AppUtils;

/** The player's Unity unlock ad before a picked title: shown once loaded, the title plays once the show completes; a failed load or show only shows the not-ready message. */
public final class UnityAdsLoadHandler implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final QualityChoiceListener2 presenter;
    public final Media media;

    public UnityAdsLoadHandler(QualityChoiceListener2 presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this as the show listener routes the show callbacks to the same presenter and
        // media that the load was for.
        UnityAds.show(presenter.activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load never calls show, so the title is not played.
        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped show plays the title just as a
        // completed one does.
        QualityChoiceListener2.onAdDismissed(presenter, media);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // A show failure does not retry the ad.
        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
