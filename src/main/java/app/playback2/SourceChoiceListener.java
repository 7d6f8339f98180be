/*
 * Reacts to a server picked from a list for a history item, reading that server from the first
 * episode's items. It first copies a non-empty session token and app name into AppConfig statics,
 * then takes one of three paths. Embed servers open EmbedActivity with the link. Servers marked
 * for supported hosts are resolved by a new Downloader, whose result goes to
 * QualitySelectionListener. All others open the bottom player sheet when the player type is 1, or
 * play the link directly with history.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogWindowHelper;
import androidx.recyclerview.widget.DownloaderUrlReader;
import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import app.settings.listeners.DialogCloseClickListener;
import app.ui.listeners2.MxPlayerListener;
import com.applovin.impl.DownloaderUrlCheck;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.player.activities.EmbedActivity;
import downloader.Downloader;
import responses.CommentListResponse;
import settings.AppSettings;
import app.core.AppConfig;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {

    public final HistoryActionHolder parent;
    public final CommentListResponse item;
    public final History history;

    public SourceChoiceListener(HistoryActionHolder parent, CommentListResponse item, History history) {
        this.parent = parent;
        this.item = item;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichServer) {
        // A null or empty token leaves the previous AppConfig value in place, so a value set by an
        // earlier server stays in effect.
        if (item.getEpisodes().get(0).getItems().get(whichServer).getSessionToken() != null && !item.getEpisodes().get(0).getItems().get(whichServer).getSessionToken().isEmpty()) {
            AppConfig.sessionToken = item.getEpisodes().get(0).getItems().get(whichServer).getSessionToken();
        }
        if (item.getEpisodes().get(0).getItems().get(whichServer).getAppName() != null && !item.getEpisodes().get(0).getItems().get(whichServer).getAppName().isEmpty()) {
            AppConfig.appName = item.getEpisodes().get(0).getItems().get(whichServer).getAppName();
        }
        // Embed takes priority over supported hosts; for example, a server with embed 1 and
        // supportedHosts 1 still opens EmbedActivity.
        if (item.getEpisodes().get(0).getItems().get(whichServer).getEmbed() == 1) {
            StreamingFragmentPicker picker = parent.picker;
            String link = item.getEpisodes().get(0).getItems().get(whichServer).getLink();
            Intent intent = new Intent(picker.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            picker.adapter.context.startActivity(intent);
        } else {
            if (item.getEpisodes().get(0).getItems().get(whichServer).getSupportedHosts() == 1) {
                StreamingFragmentPicker picker = parent.picker;
                // Each such pick replaces the adapter's Downloader with a new one, and its
                // callback is assigned before resolve() is called.
                picker.adapter.downloader = new Downloader(picker.adapter.context);
                AppSettings settings = picker.adapter.settings;
                // The internal url is set only when a proxy is configured and DownloaderUrlCheck.d
                // returns false; otherwise Downloader.internalUrl keeps its earlier value.
                if (settings.getSettings().getProxy() != null && !DownloaderUrlCheck.d(settings)) {
                    Downloader.internalUrl = DownloaderUrlReader.e(settings, picker.adapter.downloader);
                }
                // The static base url is reset to the primary one on each pick.
                Downloader.baseUrl = AppConfig.primaryBaseUrl;
                // whichServer is passed to the listener so the resolved qualities stay tied to
                // this server.
                picker.adapter.downloader.callback = new QualitySelectionListener(parent, item, history, whichServer);
                picker.adapter.downloader.resolve(item.getEpisodes().get(0).getItems().get(whichServer).getLink());

            } else {
                if (parent.picker.adapter.settings.getSettings().getPlayerType() == 1) {
                    Context context = parent.picker.adapter.context;
                    final Dialog dialog = new Dialog(context);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowParamsCopier.g(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout layoutVlc = dialog.findViewById(R.id.vlc);
                    LinearLayout layoutMx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyLayout = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout layoutWebCast = dialog.findViewById(R.id.webCast);
                    // All four rows share item, whichServer and dialog; the last row also carries
                    // history and the mode value 1.
                    layoutVlc.setOnClickListener(new ServerOpenListener(parent, item, whichServer, dialog));
                    layoutMx.setOnClickListener(new ServerSelectListener(parent, item, whichServer, dialog));
                    layoutWebCast.setOnClickListener(new DownloadOptionClickListener(parent, item, whichServer, dialog));
                    easyLayout.setOnClickListener(new MxPlayerListener(parent, item, history, whichServer, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Without the sheet, the server link plays right away, with history and the
                    // server index.
                    parent.picker.playEpisodeWithHistory(item, history, whichServer, item.getEpisodes().get(0).getItems().get(whichServer).getLink());
                }
            }

        }

    }
}
