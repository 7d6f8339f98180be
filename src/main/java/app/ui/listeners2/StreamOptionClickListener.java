/*
 * A click listener with two roles chosen by kind, casting holder and item differently for each.
 * Kind 0 opens an episode stream for the SerieDetailsActivity reached through a
 * PlaybackSourceObserver, using the video at position in the first listed episode. Any other kind
 * loads a stream from a comments-section holder when the episode's status is 1, and otherwise
 * shows an unavailable toast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;
import app.listeners2.CommentsSection;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import episodes.Episode;
import episodes.EpisodeItem;
import responses.CommentListResponse;
import settings.AppSettings;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * Indexes the first episode's video list in kind 0, and is passed to loadStream in the other
     * kind.
     */
    public final int position;
    public final int kind;

    public final Object holder;
    public final Object item;

    public StreamOptionClickListener(Object holder, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlaybackSourceObserver observer = (PlaybackSourceObserver) holder;
                CommentListResponse streamList = (CommentListResponse) item;
                // Runs for the first stream only, taking the link from the first entry's video
                // at position. An empty list starts nothing and leaves the dialog open.
                for (Episode stream : streamList.getData()) {
                    // position must be a valid index into the first episode's videos, e.g. 2 needs
                    // at least three videos, or get throws.
                    String link = ((EpisodeItem) ((Episode) streamList.getData().get(0)).getVideos().get(position)).getLink();
                    SerieDetailsActivity activity = observer.activity;
                    AppSettings settings = activity.appSettings;
                    AppUtils.openEpisodeStream(activity, link, stream);
                    // hide() keeps the dialog attached, unlike the dismiss() used by the other
                    // kind.
                    dialog.hide();
                    break;
                }
                break;
            }
            default: {
                CommentsSection.CommentsSectionHolder sectionHolder = (CommentsSection.CommentsSectionHolder) holder;
                Episode download = (Episode) item;
                // Only status 1 loads; any other value shows the toast and leaves the dialog open.
                if (download.getStatus() == 1) {
                    sectionHolder.loadStream(download, position);
                    // Dismissed only after loadStream returns, so an exception there leaves the
                    // dialog showing.
                    dialog.dismiss();
                } else {
                    Toast.makeText(sectionHolder.owner.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
