/*
 * Vungle callback whose two methods do nothing, so a caller can pass it wherever a listener is
 * required.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String message) {
    }

    @Override
    public final void c(String placementId) {
    }
}
