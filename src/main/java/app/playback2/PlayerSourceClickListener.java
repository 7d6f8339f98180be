package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import responses.CommentListResponse;
import episodes.Episode;
import downloader.Downloader;
import quality.QualityOption;

/**
 * Handler for stream/quality selection items.
 * Supports multiple behaviors via {@code kind}.
 */
// Handles quality/source selection clicks in the playback UI.
public final class PlayerSourceClickListener implements View.OnClickListener {

    public final Downloader.EpisodeTarget owner;
    public final ArrayList items;
    public final Object payload;
    public final int index;
    public final Dialog dialog;
    /**
     * Set to 1 by the StreamSourceCallback constructor and to 0 by the QualitySelectionListener
     * one.
     */
    public final int kind;

    public PlayerSourceClickListener(int positionOrIndex, Dialog dialog, ArrayList quality, app.listeners2.StreamSourceCallback source, Episode episode) {
        this.kind = 1;
        this.owner = source;
        this.payload = episode;
        this.index = positionOrIndex;
        this.items = quality;
        this.dialog = dialog;
    }

    public PlayerSourceClickListener(QualitySelectionListener source, ArrayList quality, int index, CommentListResponse commentList, Dialog dialog) {
        this.kind = 0;
        this.owner = source;
        this.items = quality;
        this.index = index;
        this.payload = commentList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Start playback from QualitySelectionListener with selected source and close dialog.
                history.HistoryAdapter adapter = ((QualitySelectionListener) this.owner).owner.outer.adapter;
                // Index picks the quality, the episode is always the first in the response, and
                // the adapter's settings go along.
                AppUtils.openInPlayerWithSettings(
                        adapter.context,
                        ((QualityOption) this.items.get(this.index)).url,
                        (Episode) ((CommentListResponse) this.payload).getEpisodes().get(0),
                        adapter.settingsManager);
                this.dialog.hide();
                break;

            default:
                // Pass the first link and the selected episode item on, then close dialog.
                app.listeners2.StreamSourceCallback source = (app.listeners2.StreamSourceCallback) this.owner;
                // Index is used both as the first argument and to pick the episode item, so it
                // must be valid for getItems(). The link is always the first quality.
                source.holder.playEpisodeLink(
                        this.index,
                        ((QualityOption) this.items.get(0)).url,
                        (Episode) this.payload,
                        ((Episode) this.payload).getItems().get(this.index));
                this.dialog.hide();
                break;
        }
    }
}
