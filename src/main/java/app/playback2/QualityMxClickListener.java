package app.playback2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.AppUtils;
import quality.QualityOption;
import responses.CommentListResponse;

/** The MX Player row of an episode entry's player sheet (QualityResultCallback, QualityPickerListener): opens the quality at index of the group's first episode there. */
public final class QualityMxClickListener implements View.OnClickListener {
    public final QualityResultCallback callback;
    public final ArrayList qualities;
    public final int index;
    public final CommentListResponse item;
    public final Dialog dialog;

    public QualityMxClickListener(QualityResultCallback callback, ArrayList qualities, int index, CommentListResponse item, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInExternalPlayer(callback.parent.picker.adapter.context, ((QualityOption) qualities.get(index)).url, item.getEpisodes().get(0));
        dialog.hide();
    }
}
