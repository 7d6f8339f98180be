/*
 * On click, opens a stream for every episode in the response. Each episode is passed, with the URL
 * of the QualityOption at index, to AppUtils.openEpisodeStream using the activity from
 * parent.callback. The dialog is hidden as part of the loop.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import responses.CommentListResponse;
import quality.QualityOption;
import episodes.Episode;

import java.util.ArrayList;

public final class SeriesDownloadClickListener implements View.OnClickListener {

    public final StreamChooserHolder parent;
    public final CommentListResponse streams;
    public final ArrayList options;
    public final int index;
    public final Dialog dialog;

    public SeriesDownloadClickListener(StreamChooserHolder parent,
                                       CommentListResponse streams,
                                       ArrayList options, int index,
                                       Dialog dialog) {
        this.parent = parent;
        this.streams = streams;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamChooserHolder self = this.parent;
        // An empty episode list opens nothing and leaves the dialog visible, since hide runs
        // inside the loop.
        for (Episode episode : streams.getEpisodes()) {
            // Every episode receives the same URL, read from options at index on each iteration.
            AppUtils.openEpisodeStream(self.callback.activity,
                    ((QualityOption) options.get(index))
                            .url,
                    episode
            );
            dialog.hide();
        }
    }
}
