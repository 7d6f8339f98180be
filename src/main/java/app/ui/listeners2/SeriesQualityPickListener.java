/*
 * A tap on an item of the quality dialog starts the app's player through
 * SerieDetailsActivity.startPlayer, using that quality's url and the history, source and media the
 * listener holds.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentListResponse;

/** The quality picked among a series link's resolved qualities (StreamLinksCallback): plays it in the app's player. */
public final class SeriesQualityPickListener implements DialogInterface.OnClickListener {
    public final StreamLinksCallback callback;
    public final CommentListResponse source;
    public final ArrayList<QualityOption> qualities;
    public final History history;
    public final Media media;

    public SeriesQualityPickListener(StreamLinksCallback callback, CommentListResponse source, ArrayList<QualityOption> qualities, History history, Media media) {
        this.callback = callback;
        this.source = source;
        this.qualities = qualities;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // i is the tapped item's position in the dialog, so the items must be listed in the order
        // of qualities; for example, i = 1 plays qualities.get(1).url.
        SerieDetailsActivity.startPlayer(callback.presenter.activity, qualities.get(i).url, history, source, media);
    }
}
