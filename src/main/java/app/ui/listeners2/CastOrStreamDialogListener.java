/*
 * Handles a tap on one row of a quality list dialog, where the tapped position `which` picks a
 * QualityOption from options. If a cast session is connected the stream is sent there; otherwise
 * the item holder plays it locally. Local playback reads the player mode from the adapter's
 * settings. Mode 1 opens a bottom sheet of player choices whose listeners all receive the same
 * episode, options, position and dialog, and any other mode plays the source at index at once. The
 * chain StreamQualityCallback, ItemHolder and EpisodeSourceAdapter supplies the context, settings
 * and playback methods.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.cyvovex.R;

import java.util.ArrayList;

import app.listeners.CloseButtonClickListener;
import quality.QualityOption;
import episodes.Episode;
import episodes.EpisodeItem;

public final class CastOrStreamDialogListener implements DialogInterface.OnClickListener {

    public final StreamQualityCallback holder;
    public final Episode episode;
    /**
     * Raw list of QualityOption entries in the same order as the dialog's rows; onClick casts each
     * element it reads, so any other element type fails on click.
     */
    public final ArrayList options;
    /**
     * Position of the stream within the episode's getStreams() list, used only on the local
     * playback paths and separate from the tapped quality row.
     */
    public final int index;

    public CastOrStreamDialogListener(StreamQualityCallback holder,
                                      Episode episode,
                                      ArrayList options,
                                      int index) {
        this.holder = holder;
        this.episode = episode;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamQualityCallback h = this.holder;
        SessionManager sessionManager =
                CastContext.getSharedInstance().getSessionManager();
        CastSession castSession = sessionManager.getCurrentCastSession();

        Episode selectedEpisode = this.episode;
        ArrayList qualityOptions = this.options;
        EpisodeSourceAdapter.ItemHolder delegate = h.holder;

        // Casting needs both an existing session and a live connection; a session that exists but
        // is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            delegate.startCast(
                    selectedEpisode,
                    castSession,
                    ((QualityOption) qualityOptions.get(which))
                            .url
            );
        } else {
            EpisodeSourceAdapter parentAdapter = delegate.adapter;
            int mode = parentAdapter.settingsManager.getSettings().getPlayerMode();
            int idx = this.index;

            // Mode 1 asks the user which player to use; every other value, including 0, plays at
            // once.
            if (mode == 1) {

                Dialog selectDialog = new Dialog(parentAdapter.context);
                Window selectDialogWindow = DialogWindowSetup.a(selectDialog, 1,
                        R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams wlp = androidx.fragment.app.DialogWindowHelper.c(selectDialogWindow, 0);
                DialogWindowParamsCopier.g(selectDialog, wlp);

                // Bottom gravity with full width and height makes the sheet cover the screen from
                // the bottom; these fields take effect once wlp is passed to setAttributes after
                // show.
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = (LinearLayout) selectDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) selectDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = (LinearLayout) selectDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) selectDialog.findViewById(R.id.webCast);

                vlcPlayer.setOnClickListener(new SourceVlcClickListener(which, 0, selectDialog, selectedEpisode, qualityOptions, h));
                mxPlayer.setOnClickListener(new SourceMxClickListener(which, 0, selectDialog, selectedEpisode, qualityOptions, h));
                webCast.setOnClickListener(new SourceWebCastClickListener(which, 0, selectDialog, selectedEpisode, qualityOptions, h));
                // The easyplexPlayer listener is the only one that also receives idx; the other
                // three take a fixed 0 in their second argument.
                easyPlex.setOnClickListener(new SourceEasyPlexClickListener(h, selectedEpisode, idx, qualityOptions, which, selectDialog));

                selectDialog.show();
                // The attributes are applied after show so the gravity and size set above act on
                // the displayed window.
                selectDialog.getWindow().setAttributes(wlp);

                selectDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseButtonClickListener(selectDialog, 1));
                selectDialog.show();
                selectDialog.getWindow().setAttributes(wlp);
            } else {
                Episode selected = this.episode;
                // get(idx) throws if the episode has fewer than idx + 1 streams; for idx 2 it
                // needs at least three.
                EpisodeItem episodeItem = selected
                        .getStreams()
                        .get(idx);

                delegate.playStream(
                        idx,
                        ((QualityOption) qualityOptions.get(which))
                                .url,
                        selected,
                        episodeItem
                );
            }
        }
    }
}
