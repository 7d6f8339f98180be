/*
 * Implements the Vungle callback with both methods empty, so its error and placement events are
 * ignored.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleAdCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String message) {
    }

    @Override
    public final void c(String placementId) {
    }
}
