/*
 * Opens a chosen stream link from a dialog button and then hides the dialog, in one of two shapes
 * picked by mode. In mode 0 the target is a CommentsSectionHolder and data is the link string
 * itself, handed with the Episode payload to the external-player helper. Any other mode reads the
 * target as a DialogHolder, takes the URL of the first QualityOption when data is an ArrayList,
 * and opens it for a LatestEpisodes payload with the ad-reward manager's context.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.core.AppUtils;
import app.ui.actions2.AdRewardManager;
import app.ui.actions2.DialogHolder;
import episodes.Episode;
import quality.QualityOption;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final Object target;
    /**
     * Holds either a String URL or an ArrayList of QualityOption, depending on mode; the wrong
     * shape fails with ClassCastException on click.
     */
    public final Serializable data;
    public final Object payload;

    public ActionClickListener2(Object target, Serializable data, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CommentsSection.CommentsSectionHolder sectionHolder = (CommentsSection.CommentsSectionHolder) target;
                AppUtils.openInExternalPlayer(sectionHolder.section.context, (String) data,
                        (Episode) payload);
                dialog.hide();
            }
            break;
            default: {
                DialogHolder dialogHolder = (DialogHolder) target;
                AdRewardManager.AdRewardCallbackHolder callbackHolder = dialogHolder.callbackHolder;
                AppUtils.openLatestEpisodeLink(callbackHolder.manager.context, ((QualityOption) ((ArrayList) data).get(0)).url,
                        (LatestEpisodes) payload);
                dialog.hide();
            }
            break;
        }
    }
}
