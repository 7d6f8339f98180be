package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.core.AppUtils;
import app.playback2.QualitySelectCallback;
import episodes.Episode;
import quality.QualityOption;
import responses.CommentListResponse;

/**
 * The MX Player option of the history quality sheet: opens the picked quality (index) of the
 * response's first episode in MX Player, or MX Player's store page when it is not installed, then
 * hides the sheet.
 */
public final class SourcePickListener implements View.OnClickListener {
    public final QualitySelectCallback holder;
    public final ArrayList qualities;
    public final int index;
    public final CommentListResponse item;
    public final Dialog dialog;

    public SourcePickListener(QualitySelectCallback holder, ArrayList qualities, int index, CommentListResponse item, Dialog dialog) {
        this.holder = holder;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.owner.holder.adapter.context;
        AppUtils.openInPlayerApp(context, ((QualityOption) qualities.get(index)).url,
                ((Episode) item.getEpisodes().get(0)).getEpisodeName(), "com.mxtech.videoplayer.ad");
        dialog.hide();
    }
}
