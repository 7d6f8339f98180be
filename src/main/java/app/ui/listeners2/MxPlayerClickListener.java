package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;

/**
 * The MX Player row of an episode row's player sheet (CastOrStreamDialogClickListener): opens the
 * quality picked at index in MX Player (VlcOptionClickListener: in VLC), then hides the sheet.
 */
public class MxPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionCallback callback;
    public final ArrayList sources;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;
    public String playerPackage = "com.mxtech.videoplayer.ad";

    public MxPlayerClickListener(QualitySelectionCallback callback, ArrayList sources, int index, Episode episode, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.openInPlayerApp(callback.holder.outer.context, ((QualityOption) sources.get(index)).url, episode.getName(), playerPackage);
        dialog.hide();
    }
}
