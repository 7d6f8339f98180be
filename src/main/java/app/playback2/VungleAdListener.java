/*
 * Reacts to Vungle callbacks for one history entry; of the nine callbacks, only g has a body.
 */
package app.playback2;

import history.HistoryAdapter;
import com.cyvovex.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import history.HistoryAdapter.StreamingFragmentPicker;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final StreamingFragmentPicker holder;
    public final History history;

    public VungleAdListener(StreamingFragmentPicker historyViewHolder, History historyEntity) {
        this.holder = historyViewHolder;
        this.history = historyEntity;
    }

    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void b(String id) {
    }

    @Override
    public final void c(String id) {
    }

    @Override
    public final void d(String id) {
    }

    @Override
    public final void e(String id) {
    }

    @Override
    public final void f(String id) {
    }

    @Override
    public final void g(String id, boolean z, boolean z2) {
        // g plays the stored entry and then requests another ad for the placement id taken from
        // settings. The load uses a VungleLoadListener whose callbacks are empty, so the outcome
        // of that load is not acted on here.
        this.holder.playHistory(this.history);
        Vungle.loadAd(this.holder.this$0.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
    }

    @Override
    public final void h(String id) {
    }

    @Override
    public final void i(String id) {
    }
}
