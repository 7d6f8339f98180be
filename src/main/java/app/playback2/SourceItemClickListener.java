/*
 * Plays one quality from a stream dialog, and the constructor used decides how. The
 * StreamSourceCallback constructor sets kind 0, which opens the first quality's url with the Media
 * through AppUtils.openInExternalPlayer. The QualityResultCallback constructor sets kind 1, which
 * passes the quality at index with the first Episode of the CommentListResponse to
 * AppUtils.openInVlc. Both take the context from source.observer.holder.adapter and hide the
 * dialog afterwards.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import responses.CommentListResponse;
import episodes.Episode;
import downloader.Downloader;
import quality.QualityOption;
import streams.StreamLink;

/**
 * Handler for clicking on a stream source item (media or episode quality).
 * Starts playback using AppUtils and hides the dialog.
 */
public final class SourceItemClickListener implements View.OnClickListener {

    public final ArrayList items;
    public final int index;
    public final Object payload;
    public final Downloader.EpisodeTarget source;
    public final Dialog dialog;
    /**
     * Set only by the constructors, so payload and source always have the types the matching
     * onClick branch casts to.
     */
    public final int kind;

    /**
     * In this form index is read only as a stream link position of the Media; the played quality
     * is always items.get(0).
     */
    public SourceItemClickListener(StreamSourceCallback source, ArrayList quality, Media media, int index, Dialog dialog) {
        this.kind = 0;
        this.source = source;
        this.items = quality;
        this.payload = media;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * In this form index selects the quality that is played.
     */
    public SourceItemClickListener(QualityResultCallback source, ArrayList quality, int index, CommentListResponse commentList, Dialog dialog) {
        this.kind = 1;
        this.source = source;
        this.items = quality;
        this.index = index;
        this.payload = commentList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Initiate media playback and close dialog.
                HistoryAdapter adapter = ((StreamSourceCallback) this.source).observer.holder.adapter;
                Context context = adapter.context;
                String url = ((QualityOption) this.items.get(0)).url;
                Media media = (Media) this.payload;
                // Fetched but not passed on.
                StreamLink streamLink = (StreamLink) media.getStreamLinks().get(this.index);
                AppUtils.openInExternalPlayer(context, url, media);
                this.dialog.hide();
                break;
            }

            default: {
                // Initiate episode playback from list and close dialog.
                HistoryAdapter adapter = ((QualityResultCallback) this.source).observer.holder.adapter;
                AppUtils.openInVlc(adapter.context, ((QualityOption) this.items.get(this.index)).url, (Episode) ((CommentListResponse) this.payload).getEpisodes().get(0));
                this.dialog.hide();
                break;
            }
        }
    }
}
