/*
 * Receives the loaded quality options for one episode and turns them into playback. With
 * showDialog set, the options' labels are listed in an alert dialog, and the tap is handled by a
 * mode-0 PlaybackDialogClickListener. Without it, the first option is used at once. It is cast
 * when a session is connected, offered through a player-choice bottom sheet when the player type
 * is 1, and played in the app otherwise.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import androidx.fragment.app.DialogWindowHelper;
import app.externalplayer.DialogActionClickListener;
import app.externalplayer.PlayerChooserClickListener;
import app.externalplayer.PlayerSelectClickListener;
import app.ui.listeners.DialogDismissListener;
import quality.QualityOption;
import downloader.Downloader;

public final class QualitySelectionCallback implements Downloader.EpisodeTarget {
    public final LatestEpisodes episodes;
    public final EpisodeListFragment.EpisodeListCallback host;

    public QualitySelectionCallback(EpisodeListFragment.EpisodeListCallback host, LatestEpisodes episodes) {
        // The chained assignment gives host, listCallback and viewHolder the same object.
        this.host = listCallback = viewHolder = host;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean showDialog) {
        LatestEpisodes latestEpisodes = this.episodes;
        if (showDialog) {
            if (sources != null) {
                // Labels are copied in list order, so row i of the dialog matches sources.get(i).
                CharSequence[] qualitySources = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualitySources[i] = sources.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(this.host.outer.context, R.style.MyAlertDialogTheme);

                b.setTitle(this.host.outer.context.getString(R.string.select_qualities));
                b.setCancelable(true);

                // The listener receives this callback, the episode and the full list, so a tap on
                // row i can look up the same option.
                b.setItems(qualitySources, new PlaybackDialogClickListener(this, latestEpisodes, sources));
                b.show();
                return;
            }
            // A null list with showDialog set only shows a short "NULL" toast and nothing plays.
            Toast.makeText(this.host.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without the dialog only the first option is used; the session is looked up from the
        // context.
        CastSession session = com.facebook.appevents.CastSessionLookup.c(this.host.outer.context);
        if (session != null && session.isConnected()) {
            EpisodeListFragment.EpisodeListCallback.castEpisode(this.host, latestEpisodes, session, sources.get(0).url);
        } else {
            if (this.host.outer.settings.getPreferences().getPlayerType() == 1) {
                Dialog customDialog = new Dialog(this.host.outer.context);

                android.view.Window v = DialogWindowSetup.a(customDialog, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams lp = DialogWindowHelper.c(v, 0);
                DialogWindowParamsCopier.g(customDialog, lp);

                // Bottom gravity with full width and height, as in the mode-0 dialog path.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                LinearLayout vlc = customDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = customDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = customDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = customDialog.findViewById(R.id.webCast);

                // The four rows receive the whole source list rather than a chosen index.
                vlc.setOnClickListener(new DialogActionListener(this, sources, latestEpisodes, customDialog, 1));
                mxPlayer.setOnClickListener(new PlayerSelectClickListener(this, sources, latestEpisodes, customDialog, 2));
                webCast.setOnClickListener(new PlayerChooserClickListener(this, sources, latestEpisodes, customDialog, 3));
                easyplexPlayer.setOnClickListener(new DialogActionClickListener(2, customDialog, latestEpisodes, sources, this));

                customDialog.show();
                customDialog.getWindow().setAttributes(lp);

                customDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(customDialog,4));

                customDialog.show();
                customDialog.getWindow().setAttributes(lp);
                return;
            }
            // Player types other than 1 play the first option's URL in the app.
            this.host.play(0, latestEpisodes, sources.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A failed load only shows a short "Error" toast.
        Toast.makeText(this.host.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    // Members read by the player sheet's rows (app.externalplayer listeners, EpisodeOptionClickListener).

    /** The row again, under the names the sheet's rows read. */
    public final EpisodeListFragment.EpisodeListCallback listCallback;
    public final EpisodeListFragment.EpisodeListCallback viewHolder;
}
