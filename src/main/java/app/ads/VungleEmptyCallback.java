/*
 * Implements com.vungle.warren.b0_2 with both methods a and c left empty, so the calls it receives
 * have no effect.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String s) {
    }
}
