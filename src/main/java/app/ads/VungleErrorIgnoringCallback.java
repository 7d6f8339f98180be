/*
 * Vungle callback whose two methods both do nothing, so a VungleException passed to a is dropped.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleErrorIgnoringCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String placementId) {

    }

    @Override
    public final void c(String placementId) {

    }
}
