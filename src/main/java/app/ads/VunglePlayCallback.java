/*
 * Receives the result of a Vungle load request. Both methods have empty bodies, so a load passed
 * to this callback has no follow-up.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements LoadAdCallback {
    @Override
    public void a(final VungleException ex, final String s) {
    }

    @Override
    public void onAdLoad(final String s) {

    }
}
