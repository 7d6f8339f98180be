/*
 * Serves two list dialogs through one click handler, with the constructor used fixing the mode. In
 * mode 0, from the quality picker, the tapped row selects a QualityOption whose URL is then cast,
 * routed through a player-choice bottom sheet, or played in the app. In mode 1, from a speed
 * picker, the tapped row selects a speed value from list and its label from data; the speed is
 * applied to an ExoPlayer and the label goes into the player controller. The untyped owner and
 * data fields are cast back according to the mode.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

import androidx.fragment.app.DialogWindowHelper;
import app.player.PlayerResumeHost;
import app.ui.callbacks.DialogCloseListener;
import app.ui.listeners2.EpisodeSourceAltListener;
import app.ui.listeners2.EpisodeSourceListener;
import playback.controller.PlayerMediaMetadata;
import quality.QualityOption;
import speed.SpeedOptionHolder;

public final class PlaybackDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the quality picker and 1 for the speed picker; onClick treats any value other than 0
     * as the speed case.
     */
    public final int mode;
    public final Object owner;

    public final Object data;

    /**
     * In mode 0 this holds the QualityOption list shown in the dialog; in mode 1 it holds the
     * Float speed values, parallel to the labels in data.
     */
    public final ArrayList list;

    public PlaybackDialogClickListener(QualitySelectionCallback owner, LatestEpisodes data, ArrayList list) {
        mode = 0;
        this.owner = owner;
        this.data = data;
        this.list = list;
    }

    /**
     * The speed values come before their labels in this argument order.
     */
    public PlaybackDialogClickListener(SpeedOptionHolder owner, ArrayList list, ArrayList data) {
        mode = 1;
        this.owner = owner;
        this.list = list;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0:
                QualitySelectionCallback owner = (QualitySelectionCallback) this.owner;
                CastContext castContext = CastContext.getSharedInstance();
                Objects.requireNonNull(castContext);
                CastSession session = castContext.getSessionManager().getCurrentCastSession();
                LatestEpisodes episodes = (LatestEpisodes) this.data;
                ArrayList sources = this.list;

                // A connected cast session takes priority over the local player-type setting.
                if (session != null && session.isConnected()) {
                    EpisodeListFragment.EpisodeListCallback.castEpisode(owner.host, episodes, session, ((QualityOption) sources.get(i)).url);
                } else {
                    // Player type 1 opens a bottom sheet of four player rows, each given the same
                    // sources, index and episode, so any row plays the chosen quality.
                    if (owner.host.outer.settings.getPreferences().getPlayerType() == 1) {
                        Dialog customDialog = new Dialog(owner.host.outer.context);

                        android.view.Window v = DialogWindowSetup.a(customDialog, 1, R.layout.dialog_bottom_stream, false);
                        WindowManager.LayoutParams lp = DialogWindowHelper.c(v, 0);
                        DialogWindowParamsCopier.g(customDialog, lp);

                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills
                        // the width and height, anchored at the bottom.
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;

                        LinearLayout vlc = customDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = customDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = customDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = customDialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new EpisodeOptionClickListener(owner, sources, i, episodes, customDialog, 1));

                        mxPlayer.setOnClickListener(new EpisodeSourceListener(i, 2, customDialog, episodes, sources, owner));

                        webCast.setOnClickListener(new EpisodeLinkClickListener(owner, sources, i, episodes, customDialog, 1));

                        easyplexPlayer.setOnClickListener(new EpisodeSourceAltListener(owner, episodes, sources, i, customDialog));

                        customDialog.show();
                        customDialog.getWindow().setAttributes(lp);

                        customDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(customDialog, 3));

                        customDialog.show();

                        customDialog.getWindow().setAttributes(lp);
                    } else {
                        // Any other player type plays the selected URL directly in the app's
                        // player.
                        owner.host.play(0, episodes, ((QualityOption) sources.get(i)).url);
                    }
                }
                break;
            default:
                SpeedOptionHolder holder = (SpeedOptionHolder) this.owner;
                ExoPlayer player = holder.playerRef != null? (ExoPlayer) holder.playerRef.get() : null;
                PlayerResumeHost activity = holder.resumeRef != null? (PlayerResumeHost) holder.resumeRef.get() : null;
                // If either reference is unset or empty, the dialog is closed without changing the
                // speed.
                if (player == null || activity == null) {
                    dialog.dismiss();
                    break;
                }

                if (!activity.isFinishing()) {
                    PlaybackParameters params = player.getPlaybackParameters();
                    // Only the speed changes and the current pitch is kept: picking the row whose
                    // value is 1.5f sets speed 1.5 at the old pitch.
                    player.setPlaybackParameters(
                            new PlaybackParameters(((Float) list.get(i)), params.pitch)
                    );

                    PlayerMediaMetadata playerController = activity.getPlayerController();

                    // The label comes from the parallel data list, so a label "1.5x" gives "Speed
                    // (1.5x)".
                    String speedLabel = "Speed (" + ((ArrayList) this.data).get(i) + ")";
                    ((PlayerMediaMetadata) playerController).speedLabel.set(speedLabel);
                }
                // The dialog is dismissed even when a finishing activity skipped the speed change.
                dialog.dismiss();
                break;
        }
    }
}
