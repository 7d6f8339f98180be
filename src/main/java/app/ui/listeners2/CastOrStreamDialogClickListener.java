/*
 * Handles a pick from a quality list, where the clicked index i selects a QualityOption from
 * sources. With a connected Cast session, the chosen URL is cast. Otherwise, if the player chooser
 * setting is 1, a bottom dialog offers four player options, each wired to its own listener with
 * the same index, episode, sources and callback. In any other case the built-in player starts
 * directly.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

import java.util.ArrayList;

public final class CastOrStreamDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback parent;

    public final Episode stream;

    public final ArrayList sources;

    /**
     * Passed unchanged to startPlayer and to the easyplex option's listener; it is separate from
     * the clicked index i.
     */
    public final int position;

    public CastOrStreamDialogClickListener(QualitySelectionCallback qualitySelectionCallback, Episode episode, ArrayList sources, int position) {
        this.parent = qualitySelectionCallback;
        this.stream = episode;
        this.sources = sources;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback callback = this.parent;
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        ServerFragment.MediaListHolder holder = callback.holder;
        // A session that exists but is not connected falls through to the local player paths.
        if (castSession != null && castSession.isConnected()) {
            holder.startCasting(stream, castSession, ((QualityOption) sources.get(i)).url);
        } else if (holder.owner.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
            Dialog dialog = new Dialog(holder.owner.context);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window fills the
            // screen anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastOption = (LinearLayout) dialog.findViewById(R.id.webCast);
            // All four options receive the same clicked index i, so each one plays the quality the
            // user picked.
            vlcOption.setOnClickListener(new VlcOptionClickListener(i, 0, dialog, stream, sources, callback));
            mxPlayerOption.setOnClickListener(new MxPlayerClickListener(callback, sources, i, stream, dialog));
            webCastOption.setOnClickListener(new PlaybackOptionClickListener(i, 0, dialog, stream, sources, callback));
            easyplexOption.setOnClickListener(new DownloadOptionClickListener(callback, stream, position, sources, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button uses kind 0 of DialogDismissClickListener, which only dismisses
            // this dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Always takes the episode's first video, so getVideos() must be non-empty; i only
            // chooses the URL, e.g. i = 2 uses the third source's URL with video 0.
            holder.startPlayer(position, ((QualityOption) sources.get(i)).url, stream, (EpisodeItem) stream.getVideos().get(0));
        }
    }
}
