/*
 * Opens one video link of a response's first episode when its option view is clicked, then hides
 * the dialog that held the option. The index picks the entry in that episode's video list. The
 * context and settings passed to AppUtils come from the adapter reached through the holder's view
 * holder.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeItem;
import history.HistoryAdapter.StreamingFragmentPicker;
import responses.CommentListResponse;
import app.core.AppUtils;

public final class DownloadOptionClickListener implements View.OnClickListener{
    public final StreamingFragmentPicker.HistoryActionHolder historyActionHolder;
    public final CommentListResponse commentListResponse;
    public final int index;
    public final Dialog dialog;

    public DownloadOptionClickListener(StreamingFragmentPicker.HistoryActionHolder historyActionHolder,CommentListResponse commentListResponse,int index,Dialog dialog){
        this.historyActionHolder=historyActionHolder;
        this.commentListResponse =commentListResponse;
        this.index=index;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
        StreamingFragmentPicker streamingFragmentPicker=this.historyActionHolder.viewHolder;
        // The first episode is always used. If index is outside its video list, get throws before
        // hide runs, so the dialog stays visible.
        AppUtils.openEpisodeLink(streamingFragmentPicker.adapter.context,((EpisodeItem)((Episode)this.commentListResponse.getEpisodes().get(0)).getVideos().get(this.index)).getLink(),(Episode)this.commentListResponse.getEpisodes().get(0),streamingFragmentPicker.adapter.settings);
        this.dialog.hide();
    }
}
