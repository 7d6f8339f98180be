/*
 * Handles a tap on a row of the player sheet: the quality option at position is opened through
 * AppUtils.openLatestEpisode with the context of callback's parent loader, then the sheet is
 * hidden.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.core.AppUtils;
import quality.QualityOption;

/** The VLC row of a latest episode's player sheet (StreamPickerDialogListener): opens the picked quality there. */
public final class LatestVlcClickListener implements View.OnClickListener {
    public final QualitySelectCallback callback;
    public final ArrayList options;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public LatestVlcClickListener(QualitySelectCallback callback, ArrayList options, int position, LatestEpisodes episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.options = options;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // options is a raw list, so its entry is cast to QualityOption; position must lie within
        // it, and kind is not read.
        AppUtils.openLatestEpisode(callback.parent.adLoader.context, ((QualityOption) options.get(position)).url, episode);
        dialog.hide();
    }
}
