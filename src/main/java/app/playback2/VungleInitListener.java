/*
 * Supplies a Vungle callback whose two methods, a and c, both do nothing.
 */
package app.playback2;

import com.vungle.warren.error.VungleException;

public final class VungleInitListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
