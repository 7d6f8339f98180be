/*
 * Opens a playback URL from a picker dialog and hides the dialog, with kind choosing the host and
 * the player call. Kind 0 opens the first quality link of an Episode with openInExternalPlayer
 * through a ServerLinksCallback. Kind 1 goes through a StreamSourceCallback and passes that
 * section's AppSettings to openInPlayerWithSettings. Any other kind opens a single URL for a Media
 * item. The second constructor always sets kind 2 and stores a String payload, which is what that
 * last branch reads.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import episodes.Episode;
import downloader.Downloader;
import quality.QualityOption;
import streams.StreamLink;
import app.listeners2.CommentsSection;
import app.listeners2.StreamSourceCallback;
import settings.AppSettings;
import app.ui.actions2.EpisodeDownloader;

import com.cyvovex.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

/** Dispatches a selected playback URL via AppUtils. */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    /**
     * Typed Serializable because it holds either an ArrayList of quality options or a single URL
     * String, and both implement it.
     */
    public final Serializable payload;
    public final Object extra;
    public final Dialog dialog;
    public OptionClickListener(Downloader.EpisodeTarget presenter, java.util.ArrayList links, Episode episode, Dialog dialog, int kind) { this.kind = kind; host = presenter; payload = links; extra = episode; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ServerLinksCallback listener = (ServerLinksCallback) host;
                ServerFragment.MediaListHolder holder = listener.holder;
                Context context = holder.fragment.context;
                // Only the first quality option is used, and an empty list throws before the
                // dialog is hidden.
                String str = ((QualityOption) ((ArrayList) payload).get(0)).url;
                AppSettings appSettings = holder.fragment.settings;
                AppUtils.openInExternalPlayer(context, str, (Episode) extra);
                dialog.hide();
                return;
            }
            case 1: {
                CommentsSection.CommentsSectionHolder holder = ((StreamSourceCallback) host).holder;
                Context context = holder.section.context;
                String str = ((QualityOption) ((ArrayList) payload).get(0)).url;
                AppSettings appSettings = holder.section.settings;
                // Unlike kind 0, this path hands the section's settings to the player call along
                // with the URL and episode.
                AppUtils.openInPlayerWithSettings(context, str, (Episode) extra, appSettings);
                dialog.hide();
                return;
            }
            default: {
                EpisodeDownloader.PlaybackStarter episodeDownloader = (EpisodeDownloader.PlaybackStarter) host;
                // payload is cast to String and extra to Media here, matching what the second
                // constructor stores.
                AppUtils.openInExternalPlayer(episodeDownloader.downloader.context, (String) payload, (Media) extra);
                dialog.hide();
            }
        }
    }

    public OptionClickListener(EpisodeDownloader.PlaybackStarter starter, String url, Media media, StreamLink link, Dialog dialog) { kind = 2; host = starter; payload = url; extra = media; this.dialog = dialog; }
}
