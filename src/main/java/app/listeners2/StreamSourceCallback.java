/*
 * Receives the links a Downloader resolved for one video of an episode and turns them into
 * playback on the section holder. SourceSelectListener creates it with the picked video's index
 * and sets it as the downloader's target before extraction, so onLinksLoaded or onError arrive
 * later. The showChoices flag decides between a quality dialog handled by QualityChoiceListener
 * and immediate playback. Immediate playback either casts, plays in-app, or opens a bottom sheet
 * of player buttons whose listeners reach this object's holder through casts.
 */
package app.listeners2;

import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;

import java.util.ArrayList;

import androidx.fragment.app.DialogWindowHelper;

import app.playback2.PlayerSourceClickListener;
import episodes.Episode;
import downloader.Downloader;
import quality.QualityOption;

public final class StreamSourceCallback implements Downloader.EpisodeTarget {
    /**
     * Index into episode.getVideos() for the source that produced the links; also reused as the
     * player position.
     */
    public final int index;
    public final Episode episode;
    public final CommentsSection.CommentsSectionHolder holder;

    public StreamSourceCallback(CommentsSection.CommentsSectionHolder holder, Episode episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onLinksLoaded(ArrayList<QualityOption> links, boolean showChoices) {
        int position = index;
        Episode episode = this.episode;
        CommentsSection.CommentsSectionHolder sectionHolder = holder;
        // With showChoices set, a quality dialog lists every link's label and hands the pick to
        // QualityChoiceListener. A null list only shows a "NULL" toast.
        if (showChoices) {
            if (links != null) {
                // There is one label per link in list order, so a dialog row number equals the
                // link index that QualityChoiceListener reads; three links give rows 0 to 2.
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(sectionHolder.section.context, R.style.MyAlertDialogTheme);
                builder.setTitle(sectionHolder.section.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new QualityChoiceListener(this, episode, links, position));
                builder.show();
            } else {
                android.widget.Toast.makeText(sectionHolder.section.context, "NULL", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without choices, links must be non-null. A connected cast session casts the first
            // resolved link, an external-player setting of 1 opens the player sheet, and anything else
            // plays in-app.
            final CastSession mCastSession = com.facebook.appevents.CastSessionLookup.c(sectionHolder.section.context);
            if (mCastSession != null && mCastSession.isConnected()) {
                // An empty list throws IndexOutOfBoundsException here and at the later get(0)
                // calls.
                sectionHolder.startCast(episode, mCastSession, (links.get(0)).url);
            } else {
                if (sectionHolder.section.settings.getSettings().getExternalPlayer() == 1) {

                    final android.app.Dialog dialog = new android.app.Dialog(sectionHolder.section.context);
                    android.view.Window window = DialogWindowSetup.a(dialog, 1, R.layout.dialog_bottom_stream, false);
                    android.view.WindowManager.LayoutParams lp = DialogWindowHelper.c(window, 0);
                    DialogWindowParamsCopier.g(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    final LinearLayout layoutVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout layoutMxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout layoutEasyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout layoutWebCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each player button receives the sheet so it can hide it, together with the
                    // links and this callback; ActionClickListener in mode 0 casts its target back
                    // to StreamSourceCallback to reach holder.
                    layoutVlc.setOnClickListener(new ActionClickListener(this, links, episode, dialog, 0));
                    layoutMxPlayer.setOnClickListener(new app.playback2.MxPlayerClickListener(0, 2, dialog, episode, links, this));
                    layoutWebCast.setOnClickListener(new app.ui.listeners2.WebCastClickListener(0, 2, dialog, episode, links, this));
                    // PlayerSourceClickListener is the only button given this callback's index.
                    layoutEasyPlexPlayer.setOnClickListener(new PlayerSourceClickListener(index, dialog, links, this, episode));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // Close uses DismissClickListener mode 1, which dismisses exactly like the
                    // other modes.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {
                    // In-app playback takes the first link and the video at position, the same
                    // entry that was extracted.
                    sectionHolder.startPlayer(position, (links.get(0)).url, episode, episode.getVideos().get(position));
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A failure shows only a short "Error" toast and leaves the section and its downloader as
        // they are.
        android.widget.Toast.makeText(holder.section.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
