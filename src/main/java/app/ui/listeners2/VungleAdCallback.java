/*
 * Implements a Vungle SDK callback interface, with a type value fixed at construction.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    public final int type;

    public VungleAdCallback(int type) {
        this.type = type;
    }

    /**
     * Both callbacks only read type into a local; no other state or output changes.
     */
    @Override
    public final void a(VungleException exception, String str) {
        int i = this.type;
    }

    @Override
    public final void c(String str) {
        int i = this.type;
    }

    private void logAdPlayStart(String placementId) {}

    private void logAdPlayEnd(String placementId) {}

    private void logAdPlayError(VungleException exception, String str) {}

    private void logAdLoadError(VungleException exception, String str) {}
}
