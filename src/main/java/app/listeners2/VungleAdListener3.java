/*
 * Implements the Vungle b0_2 interface; both of its methods have empty bodies, so every call does
 * nothing.
 */
package app.listeners2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener3 implements b0_2 {

    public VungleAdListener3() {}

    @Override public final void c(String s) {}
    @Override public final void a(VungleException e, String map) {}
}
