/*
 * Holds the details screen, the play-or-download flag and the media until c receives a placement
 * id. It then plays that placement with a default AdConfig, and an anonymous PlayAdCallback
 * watches the ad's end. Only onAdEnd acts; each of the other callbacks, and this class's own a,
 * leaves things as they are.
 */
package com.cyvovex.ui.moviedetails;

import com.cyvovex.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle's rewarded ad on the movie details screen: once loaded it plays, and once watched to the
 * end the movie plays (forPlay) or downloads.
 */
public final class VungleLoadCallback implements b0_2 {
    public final MovieDetailsActivity activity;
    public final boolean forPlay;
    public final Media media;

    public VungleLoadCallback(MovieDetailsActivity activity, boolean forPlay, Media media) {
        this.activity = activity;
        this.forPlay = forPlay;
        this.media = media;
    }

    @Override
    public void c(String placementId) {
        // A new AdConfig is built on every call, so no options carry over from one ad to the next.
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdEnd(String placement, boolean completed, boolean clicked) {
                // If the ad closes before it completes, the method returns before afterRewardedAd,
                // so nothing plays or downloads and no message is shown.
                if (!completed) {
                    return;
                }
                activity.afterRewardedAd(media, forPlay);
            }

            @Override
            public void a(VungleException exception, String placement) {
            }

            @Override
            public void b(String placement) {
            }

            @Override
            public void c(String placement) {
            }

            @Override
            public void d(String placement) {
            }

            @Override
            public void e(String placement) {
            }

            @Override
            public void f(String placement) {
            }

            @Override
            public void h(String placement) {
            }

            @Override
            public void i(String placement) {
            }
        });
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}
