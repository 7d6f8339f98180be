/*
 * Implements com.vungle.warren.b0_2 with empty bodies for both a and c, so every call made on it
 * is ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyRewardCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
