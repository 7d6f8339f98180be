package app.ui.actions2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** A latest episode's Vungle load (AnimeActionClickListener): the play listener that follows does the work. */
public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}
