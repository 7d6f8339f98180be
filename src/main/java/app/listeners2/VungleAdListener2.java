/*
 * Implements both callbacks of com.vungle.warren.b0_2 as empty methods, so neither has any effect.
 */
package app.listeners2;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener2 implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
