/*
 * Carries out one of two dialog button actions, chosen by the type given at construction, then
 * hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import app.helpers.AppHelper;
import app.playback.PlaybackLink;
import settings.AppSettings;

import com.cyvovex.data.model.episode.LatestEpisodes;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;
    public final Dialog dialog;

    public DialogClickListener(Object holder, Object episode, Dialog dialog, int type) {
        this.type = type;
        this.target = holder;
        this.data = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 expects an EpisodeHost and a LatestEpisodes; every other type expects an
        // AppHelper and a PlaybackLink. A mismatch throws ClassCastException on click.
        switch (type) {
            case 0:
                EpisodeHost holder = (EpisodeHost) target;
                LatestEpisodes episode = (LatestEpisodes) data;
                EpisodeActions actions = holder.actions;
                Context context = actions.host.context;
                String episodeLink = episode.getEpisodeLink();
                AppSettings appSettings = actions.host.appSettings;
                AppUtils.openEpisode(context, episodeLink, episode);
                // hide keeps the Dialog object alive instead of dismissing it, and both branches
                // end this way.
                dialog.hide();
                break;
            default:
                AppHelper helper = (AppHelper) target;
                PlaybackLink link = (PlaybackLink) data;
                // The helper receives the link object as stored, with no check on its contents.
                helper.openPlayback(link);
                dialog.hide();
                break;
        }
    }
}
