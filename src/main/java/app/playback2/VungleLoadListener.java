/*
 * Passed to Vungle.loadAd by VungleAdListener; both of its methods are empty, so load results are
 * ignored.
 */
package app.playback2;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
