/*
 * Vungle listener for one Media item in the MediaAdHandler flow. Only g acts, calling
 * PlaybackHandler.playMedia with the owner and media; every other callback, including the error
 * one, is empty. Unlike VungleAdListener, it does not request another ad afterwards.
 */
package app.ads;

import com.cyvovex.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final MediaAdHandler.PlaybackHandler owner;
    public final Media media;

    public VungleRewardListener(MediaAdHandler.PlaybackHandler owner, Media media) {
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
        MediaAdHandler.PlaybackHandler.playMedia(owner, media);
    }

    @Override
    public final void h(String placementId) {

    }

    @Override
    public final void i(String placementId) {

    }
}
