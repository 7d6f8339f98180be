/*
 * Handles a click on a dialog button by opening a link and then hiding the dialog. The kind chosen
 * at construction decides how the untyped source, data and extra fields are cast. Kind 0 opens an
 * episode link and every other kind opens a media link. A kind that does not match the stored
 * objects fails with a ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.core.AppUtils;
import episodes.Episode;
import app.mediadetails.MediaDetailsActivityPresenter;
import app.prefs.AppSettings;
import quality.QualityOption;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Serializable data;
    public final Object extra;
    public final Dialog dialog;

    public DialogActionListener(Object source, Serializable data, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a HolderWrapper source, a list of quality options as data and an
                // Episode as extra. Only the first option's URL is used, so an empty list throws
                // and the dialog stays open.
                ServerFragment.MediaListHolder target = ((HolderWrapper) this.source).target;
                Context context = target.this$0.context;
                String url = ((QualityOption) ((ArrayList) this.data).get(0)).url;
                AppSettings appSettings = target.this$0.settings;
                AppUtils.launchEpisodeLink(context, url, (Episode) this.extra, appSettings);
                this.dialog.hide();
                return;
            }
            default:
                // Any other kind expects the source to be a details controller, data to be the URL
                // string and extra to be the Media.
                AppUtils.launchMediaLink(
                        ((MediaDetailsActivityPresenter.MediaDetailsActivityController) this.source).this$0.context,
                        (String) this.data, (Media) this.extra);
                this.dialog.hide();
                return;
        }
    }
}
