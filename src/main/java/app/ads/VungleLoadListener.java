/*
 * Handles a Vungle ad started from a stream dialog item. Only onAdEnd acts: it plays the media
 * through StreamDialog.onPlayMedia and then asks for a new ad on the same placement. Every other
 * callback has an empty body.
 */
package app.ads;

import com.cyvovex.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements PlayAdCallback {

    public final Media media;

    public final StreamDialog.StreamDialogItem owner;

    public VungleLoadListener(final StreamDialog.StreamDialogItem owner, final Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void a(final VungleException ex, final String s) {

    }

    @Override
    public void b(final String s) {

    }

    @Override
    public void c(final String s) {

    }

    @Override
    public void d(final String s) {

    }

    @Override
    public void e(final String s) {

    }

    @Override
    public void f(final String s) {

    }

    @Override
    public void onAdEnd(final String s, final boolean b, final boolean b2) {
        StreamDialog.onPlayMedia(this.owner.owner, this.media);
        // The reload follows playback so that an ad is loading for the next request. Its
        // AdReloadCallback ignores every result.
        Vungle.loadAd(this.owner.owner.settings.getSettings().getVunglePlacementId(), new AdReloadCallback());
    }

    @Override
    public void h(final String s) {
    }

    @Override
    public void i(final String s) {
    }

    /**
     * Both methods are empty, so the outcome of the reload is not acted on.
     */
    public static final class AdReloadCallback implements LoadAdCallback {
        @Override
        public void a(final VungleException ex, final String s) {
        }

        @Override
        public void onAdLoad(final String s) {
        }
    }
}
