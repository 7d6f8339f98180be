/*
 * Plays one resolved quality link from the stream bottom sheet. It passes the link's URL, the
 * history record, the link response and the Media to AnimeDetailsActivity.playStream, and then
 * hides the sheet.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import responses.CommentListResponse;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final ArrayList links;
    public final History history;
    public final AnimeStreamCallback presenter;
    public final CommentListResponse episodeLink;
    public final Media media;

    public PlayerOptionClickListener(AnimeStreamCallback presenter, ArrayList links, int which, History history, CommentListResponse links2, Media media, Dialog dialog
    ) {
        this.presenter = presenter;
        this.links = links;
        // which is the row picked in the quality list that opened the sheet, and it indexes links
        // on click.
        this.index = which;
        this.history = history;
        this.episodeLink = links2;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.playStream(presenter.observer.activity, ((QualityOption) links.get(index)).url, history, episodeLink, media);
        dialog.hide();
    }
}
