/*
 * Vungle listener for one Media item whose only active callback is g. It plays the media through
 * the owner's handler and then requests a new ad for the Vungle placement id in settings, with a
 * VungleLoadCallback. All other callbacks, including the one taking a VungleException, do nothing.
 */
package app.ads;

import com.cyvovex.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final QualityChoiceListener2.PlaybackCallback owner;
    public final Media media;

    public VungleAdListener(QualityChoiceListener2.PlaybackCallback owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void d(String placementId) {

    }

    @Override
    public final void e(String placementId) {

    }

    @Override
    public final void a(VungleException exception, String placementId) {

    }

    @Override
    public final void b(String placementId) {

    }

    @Override
    public final void c(String placementId) {

    }

    @Override
    public final void f(String placementId) {

    }

    @Override
    public final void g(String placementId, boolean isCompletionPlay, boolean isCtaClicked) {

        QualityChoiceListener2.playMedia(owner.handler, media);
        // The reload follows playMedia, so playback starts before the next ad is requested.
        Vungle.loadAd(owner.handler.appSettings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void h(String placementId) {

    }

    @Override
    public final void i(String placementId) {

    }
}
