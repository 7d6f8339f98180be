package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.AppUtils;
import app.listeners2.CommentsSection;
import app.listeners2.StreamSourceCallback;
import episodes.Episode;
import quality.QualityOption;

/**
 * The Web Video Cast row of an anime episode's player sheet (MediaOptionClickListener, kind 2):
 * hands the quality picked at index to Web Video Cast, then hides the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Dialog dialog;
    public final Episode episode;
    public final ArrayList links;
    public final StreamSourceCallback callback;

    public WebCastClickListener(int index, int kind, Dialog dialog, Episode episode, ArrayList links, StreamSourceCallback callback) {
        this.index = index;
        this.kind = kind;
        this.dialog = dialog;
        this.episode = episode;
        this.links = links;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        CommentsSection section = callback.holder.section;
        AppUtils.openInPlayerWithSettings(section.context, ((QualityOption) links.get(index)).url, episode, section.settings);
        dialog.hide();
    }
}
