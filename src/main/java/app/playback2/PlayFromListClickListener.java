/*
 * Opens the first quality option's URL for a response's first episode when clicked, then hides the
 * dialog. The context and settings manager come from the adapter reached through the callback's
 * owner.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import history.HistoryAdapter.StreamingFragmentPicker;
import quality.QualityOption;
import responses.CommentListResponse;
import app.core.AppUtils;

public final class PlayFromListClickListener implements View.OnClickListener{
    public final QualitySelectCallback streamingFragmentPickerDialogTask;
    public final CommentListResponse commentListResponse;
    public final ArrayList qualityOptions;
    public final Dialog dialog;

    public PlayFromListClickListener(QualitySelectCallback streamingFragmentPickerDialogTask,ArrayList qualityOptions,CommentListResponse commentListResponse,Dialog dialog){
        this.streamingFragmentPickerDialogTask=streamingFragmentPickerDialogTask;
        this.qualityOptions=qualityOptions;
        this.commentListResponse =commentListResponse;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
        StreamingFragmentPicker streamingFragmentPicker=this.streamingFragmentPickerDialogTask.owner.holder;
        // Both lists are read at index 0 only. An empty episode list or quality list throws before
        // hide runs, leaving the dialog shown. This passes the adapter's settingsManager, where
        // DownloadOptionClickListener passes its settings field.
        AppUtils.openEpisodeLink(streamingFragmentPicker.adapter.context,((QualityOption)this.qualityOptions.get(0)).url,(Episode)this.commentListResponse.getEpisodes().get(0),streamingFragmentPicker.adapter.settingsManager);
        this.dialog.hide();
    }
}
