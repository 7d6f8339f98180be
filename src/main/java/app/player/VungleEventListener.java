/*
 * Implements com.vungle.warren.b0_2 with empty a and c methods, so these callbacks have no effect.
 */
package app.player;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleEventListener implements b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }
    @Override
    public final void c(String id) {
    }
}
