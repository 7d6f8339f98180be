/*
 * Opens a chosen quality url for an episode and hides the dialog, with the constructor used fixing
 * the mode. The StreamChooserHolder constructor sets mode 0, which StreamChooserListener uses for
 * its quality dialog; onClick then opens the url for every episode in the response through
 * AppUtils.openEpisodeStream. The QualitySelectCallback constructor sets mode 1, which opens the
 * url for the first episode only, through AppUtils.openEpisodeLink with the history adapter's
 * settings.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import downloader.Downloader;
import episodes.Episode;
import app.playback2.QualitySelectCallback;
import quality.QualityOption;
import responses.CommentListResponse;
import settings.AppSettings;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StreamSourceListener implements View.OnClickListener {
    /**
     * The holder is stored as Downloader.EpisodeTarget so that either constructor's holder fits;
     * onClick casts it back according to mode.
     */
    public final Downloader.EpisodeTarget holder;
    public final CommentListResponse comment;
    public final ArrayList items;
    /**
     * Position of the chosen entry in items, shared by both modes.
     */
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public StreamSourceListener(StreamChooserHolder streamHolder, CommentListResponse streamingSource,
                            ArrayList streamList, int position, Dialog streamDialog) {
        this.mode = 0;
        this.holder = streamHolder;
        this.comment = streamingSource;
        this.items = streamList;
        this.index = position;
        this.dialog = streamDialog;
    }

    public StreamSourceListener(QualitySelectCallback episodeTarget,
                            ArrayList qualityOptions,
                            int position,
                            CommentListResponse commentListResponse,
                            Dialog dialog) {
        this.mode = 1;
        this.holder = episodeTarget;
        this.items = qualityOptions;
        this.index = position;
        this.comment = commentListResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1: {
                QualitySelectCallback callback = (QualitySelectCallback) this.holder;

                history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler owner = callback.owner;
                Context ctx = owner.holder.adapter.context;

                ArrayList<QualityOption> streamList = this.items;
                int index = this.index;
                // index must lie within the quality list, or get throws before the dialog is
                // hidden.
                String url = (streamList.get(index)).url;

                CommentListResponse response = this.comment;
                List episodeList = response.getEpisodes();
                // Mode 1 uses only the first episode of the response; an empty episode list
                // throws.
                Episode comment = (Episode) episodeList.get(0);
                AppSettings appSettings = owner.holder.adapter.settingsManager;

                AppUtils.openEpisodeLink(ctx, url, comment, appSettings);
                this.dialog.hide();
                break;
            }
            // Mode 0, and any value other than 1, takes this path.
            default: {
                StreamChooserHolder holder = (StreamChooserHolder) this.holder;
                CommentListResponse commentListResponse = this.comment;

                List episodeList2 = commentListResponse.getEpisodes();
                // Each episode in the response gets its own openEpisodeStream call with the same
                // url, and hide runs inside the loop, once per episode. An empty episode list
                // opens nothing and leaves the dialog showing.
                Iterator iterator = episodeList2.iterator();
                while (iterator.hasNext()) {
                    Episode downloadInfo = (Episode) iterator.next();
                    CastSessionHelper castSessionHelper = holder.castHelper;
                    SerieDetailsActivity context2 = castSessionHelper.activity;
                    ArrayList streamList2 = this.items;
                    QualityOption selectedQuality = (QualityOption) streamList2.get(this.index);
                    String url2 = selectedQuality.url;
                    AppSettings appSettings2 = castSessionHelper.activity.appSettings;

                    AppUtils.openEpisodeStream(context2, url2, downloadInfo);
                    this.dialog.hide();
                }
                break;
            }
        }
    }
}
