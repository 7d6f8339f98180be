/*
 * Serves two unrelated dialogs, chosen by kind. Kind 0 reads target as a StreamSourceCallback,
 * extra as a quality list and second as a Media, opens the first quality through
 * AppUtils.openMedia and hides the dialog. Any other kind reads target as a CommentsSection, extra
 * as a url String and second as an Episode. It calls AppUtils.playInWebVideo with the section's
 * context, media and settings manager and true, then dismisses the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;

import com.cyvovex.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.listeners2.CommentsSection;
import episodes.Episode;
import quality.QualityOption;

/**
 * Handler for a generic media option click.
 * Uses AppUtils.startEpisodePlayback to start playback with a selected link.
 */
public final class MediaOptionClickListener implements View.OnClickListener {

    /**
     * The runtime types of target, extra and second must match kind, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final Serializable extra;
    public final Object second;
    public final Dialog dialog;
    public final int kind;

    public MediaOptionClickListener(Object titleView, Serializable linkUrl, Object secondParam, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = titleView;
        this.extra = linkUrl;
        this.second = secondParam;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AppUtils.openMedia(
                        ((StreamSourceCallback) this.target).observer.holder.adapter.context,
                        ((QualityOption) ((ArrayList) this.extra).get(0)).url,
                        (Media) this.second);
                this.dialog.hide();
                break;

            default:
                CommentsSection section = (CommentsSection) this.target;
                AppUtils.playInWebVideo(
                        section.context,
                        (String) this.extra,
                        section.media,
                        section.settingsManager,
                        (Episode) this.second,
                        true);
                this.dialog.dismiss();
                break;
        }
    }
}
