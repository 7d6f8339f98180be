/*
 * Click handler for a server list. The clicked index selects a QualityOption from servers, and the
 * route is chosen in order. A connected cast session casts the episode. Otherwise, stream dialog
 * mode 1 opens a bottom dialog that offers four player choices, each built from the index, the
 * dialog, the episode, the servers and the holder. Otherwise, the episode plays directly.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.Session;
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import quality.QualityOption;
import app.ui.listeners2.DialogDismissClickListener2;
import app.ui.listeners2.EasyplexClickListener;
import app.home.EpisodeActionsHost;

import java.util.ArrayList;

public final class ServerPickListener implements DialogInterface.OnClickListener {
    public final LatestEpisodes episode;
    public final ArrayList servers;
    public final DialogHolder holder;

    public ServerPickListener(
            DialogHolder holder,
            LatestEpisodes episode, ArrayList servers
    ) {

        this.holder = holder;
        this.episode = episode;
        this.servers = servers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeActionsHost.EpisodeActions actions = holder.episodeActions;
        // A null session, or one that is not connected, falls through to the local options.
        Session session = com.facebook.appevents.CastSessionLookup.c(actions.host.context);
        if (session != null && session.isConnected()) {
            // which must be a valid index into servers, and the entry there must be a
            // QualityOption.
            EpisodeActionsHost.EpisodeActions.castEpisode(
                    actions, episode, ((QualityOption) servers.get(
                            which
                    )).url
            );
        } else if (actions.host.settings.getConfig()
                .getStreamDialogMode() == 1) {
            Dialog bottomDialog = new Dialog(actions.host.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(
                    DialogWindowSetup.a(bottomDialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(bottomDialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // All four ids must exist in the dialog's content. A missing one yields null, and
            // setOnClickListener then throws NullPointerException.
            LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(
                    new VlcClickListener(which, bottomDialog, episode, servers, holder)
            );
            mxPlayer.setOnClickListener(
                    new EpisodeActionClickListener(which, bottomDialog, episode, servers, holder)
            );
            // Web cast uses action 0 of EpisodeOptionClickListener, whose argument order differs
            // from that of the other three listeners.
            webCast.setOnClickListener(new EpisodeOptionClickListener(holder, servers, which, episode, bottomDialog, 0));
            easyplexPlayer.setOnClickListener(
                    new EasyplexClickListener(which, bottomDialog, episode, servers, holder)
            );

            bottomDialog.show();
            bottomDialog.getWindow()
                    .setAttributes(layoutParams);
            // The close button gets a DialogDismissClickListener2 bound to this bottom dialog.
            bottomDialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogDismissClickListener2(bottomDialog, 4));
            bottomDialog.show();
            bottomDialog.getWindow()
                    .setAttributes(layoutParams);
        } else {
            // Reached without a connected session when the stream dialog mode is not 1. The chosen
            // server's url plays directly.
            EpisodeActionsHost.EpisodeActions.playEpisode(
                    actions, episode, ((QualityOption) servers.get(
                            which
                    )).url
            );
        }
    }
}
