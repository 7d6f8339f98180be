package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

/** The load of the series screen's Vungle ad, played right after it is asked for: neither outcome acts. */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}
