package app.ui.listeners2;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** The series screen's cast helper; the listeners handed on from it reach the screen through it. */
public final class CastSessionHelper {
    public final SerieDetailsActivity activity;

    public CastSessionHelper(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
