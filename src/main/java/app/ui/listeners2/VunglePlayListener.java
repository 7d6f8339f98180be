package app.ui.listeners2;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** The series screen's Vungle ad (the play button's ad gate): the history's episode plays when the ad ends. */
public final class VunglePlayListener implements com.vungle.warren.h0_2 {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public VunglePlayListener(History history, Media media, SerieDetailsActivity activity) {
        this.history = history;
        this.media = media;
        this.activity = activity;
    }

    /** The ad ended. */
    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        activity.playHistory(history, media);
    }
}
