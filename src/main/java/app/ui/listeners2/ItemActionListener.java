/*
 * Opens the first stream of a quality list for an episode with AppUtils.openInVlc, then hides the
 * sheet dialog. The context comes from the ServerFragment, reached through the
 * QualitySelectionCallback's holder chain.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;
import settings.AppSettings;

import java.util.ArrayList;

public final class ItemActionListener implements View.OnClickListener {
    public final QualitySelectionCallback holder;
    public final ArrayList items;
    public final Episode comment;
    public final Dialog dialog;

    public ItemActionListener(QualitySelectionCallback holder, ArrayList streamList,
                                        Episode downloadInfo, Dialog sheetDialog) {
        this.holder = holder;
        this.items = streamList;
        this.comment = downloadInfo;
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        AppSettings appSettings = this.holder.holder.outer.appSettings;
        Context ctx = this.holder.holder.outer.context;
        // Only index 0 is used, so the list must hold at least one QualityOption. An empty list
        // throws IndexOutOfBoundsException before the dialog is hidden.
        String url = ((QualityOption) this.items.get(0)).url;
        AppUtils.openInVlc(ctx, url, this.comment);
        this.dialog.hide();
    }
}
