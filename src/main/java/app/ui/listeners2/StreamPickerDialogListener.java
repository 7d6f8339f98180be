/*
 * Handles a tap on a quality list dialog for latest-episode screens, where which selects the
 * QualityOption. Kind 0 casts owner to EpisodeAdapter and any other kind casts it to
 * QualitySelectCallback; each branch reads the player mode from its own settings. In mode 1 a
 * full-screen bottom sheet offers four players, and each row's listener receives the tapped
 * position, the options, the episode and the sheet. Otherwise the tapped option's URL is played at
 * once. The two branches build the sheet differently and wire different listener classes.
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
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import app.ui.callbacks.DialogCloseListener;

import app.playback2.QualityPickListener;
import app.ui.actions2.ActionClickListener;
import app.ui.actions2.EpisodeClickListener;
import app.ui.actions2.LatestVlcClickListener;
import app.ui.actions2.QualitySelectCallback;
import downloader.Downloader;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamPickerDialogListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the concrete type of owner; a kind that does not match the owner throws
     * ClassCastException in onClick.
     */
    public final int kind;
    public final Downloader.EpisodeTarget owner;
    public final ArrayList options;
    public final LatestEpisodes episode;

    public StreamPickerDialogListener(Downloader.EpisodeTarget owner, ArrayList options,
                                      LatestEpisodes episode, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            EpisodeAdapter selfE = (EpisodeAdapter) this.owner;
            if (selfE.activity.settings.getSettings().getPlayerMode() == 1) {

                Dialog selectDialog = new Dialog(selfE.activity);
                // The title feature is requested before setContentView, because Android rejects
                // requestWindowFeature after content has been added.
                selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                selectDialog.setContentView(R.layout.dialog_bottom_stream);
                // Back presses and outside taps leave the sheet open; the bt_close listener below
                // dismisses it.
                selectDialog.setCancelable(false);
                Window selectDialogWindow = selectDialog.getWindow();
                WindowManager.LayoutParams wlp = androidx.fragment.app.DialogWindowHelper.c(selectDialogWindow, 0);
                DialogWindowParamsCopier.g(selectDialog, wlp);

                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = (LinearLayout) selectDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) selectDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = (LinearLayout) selectDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) selectDialog.findViewById(R.id.webCast);

                // The vlc and easyplexPlayer rows get the same listener class with the same
                // arguments, so both rows act alike.
                vlcPlayer.setOnClickListener(new EpisodeDialogListener(selfE, options, which, episode, selectDialog));
                mxPlayer.setOnClickListener(new EpisodeLinkListener(selfE, options, which, episode, selectDialog));
                webCast.setOnClickListener(new EpisodeActionListener(which, 0, selectDialog, episode, options, selfE));
                easyPlex.setOnClickListener(new EpisodeDialogListener(selfE, options, which, episode, selectDialog));

                selectDialog.show();
                // Attributes are set after show so the bottom gravity and full size apply to the
                // displayed window.
                selectDialog.getWindow().setAttributes(wlp);

                // Kind 0 of DismissDialogClickListener2 dismisses the sheet.
                selectDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(selectDialog, 0));
                selectDialog.show();
                selectDialog.getWindow().setAttributes(wlp);
            } else {
                // Without the picker, the tapped option's URL goes straight to the activity's
                // playEpisode.
                selfE.activity.playEpisode(episode, ((QualityOption) options.get(which)).url);
            }
            break;
            default:
            QualitySelectCallback selfA2 = (QualitySelectCallback) this.owner;
            // In this branch the settings and context come through parent.manager instead of an
            // activity.
            if (selfA2.parent.manager.settingsManager.getSettings().getPlayerMode() == 1) {

                Dialog selectDialog = new Dialog(selfA2.parent.manager.context);
                Window selectDialogWindow = DialogWindowSetup.a(selectDialog, 1,
                        R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams wlp = androidx.fragment.app.DialogWindowHelper.c(selectDialogWindow, 0);
                DialogWindowParamsCopier.g(selectDialog, wlp);

                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = (LinearLayout) selectDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) selectDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = (LinearLayout) selectDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) selectDialog.findViewById(R.id.webCast);

                // Each row gets its own listener class, and all four receive the tapped position,
                // the options, the episode and this sheet.
                vlcPlayer.setOnClickListener(new LatestVlcClickListener(selfA2, options, which, episode, selectDialog, 0));
                mxPlayer.setOnClickListener(new EpisodeClickListener(which, selectDialog, episode, options, selfA2));
                webCast.setOnClickListener(new ActionClickListener(selfA2, options, which, episode, selectDialog, 0));
                easyPlex.setOnClickListener(new QualityPickListener(which, selectDialog, episode, options, selfA2));

                selectDialog.show();
                selectDialog.getWindow().setAttributes(wlp);

                // The close button uses DialogCloseListener with kind 3 here, while kind 0 uses
                // DismissDialogClickListener2.
                selectDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(selectDialog, 3));
                selectDialog.show();
                selectDialog.getWindow().setAttributes(wlp);
            } else {
                // Plays with a fixed first argument of 0 and the tapped option's URL.
                selfA2.parent.playEpisode(0, episode, ((QualityOption) options.get(which)).url);
            }
            break;
        }
    }
}
