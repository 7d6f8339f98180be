/*
 * Opens the tapped stream of the first episode through AppUtils.openInVlc and hides the bottom
 * sheet, in the same way as MxPlayerClickListener2 apart from the launch call.
 */
package app.playback2;

import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeStream;
import responses.CommentListResponse;
import app.core.AppUtils;

public final class VlcPlayListener2 implements View.OnClickListener {
    public final PlayerSourceHandler owner;
    public final CommentListResponse source;
    public final int index;
    public final Dialog dialog;

    public VlcPlayListener2(PlayerSourceHandler holder, CommentListResponse s, int i, Dialog dialog) {
        this.owner = holder;
        this.source = s;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index must be within the first episode's video list; the episode object is passed along
        // with its link.
        AppUtils.openInVlc((this.owner.this$1.this$0.context), (((EpisodeStream) ((Episode) this.source.getEpisodes().get(0)).getVideos().get(this.index)).getLink()), ((Episode) this.source.getEpisodes().get(0)));
        this.dialog.hide();
    }
}
