package app.externalplayer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Download;
import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.listeners2.DownloadActionClickListener;

/**
 * A row of the downloads list, once its title is known: offers the players for the row's saved
 * file (the app's, VLC, MX Player, Web Video Cast). Through its view holder it reaches the list's
 * adapter, whose User-Agent the outside players are handed.
 */
public final class DownloadHolder implements Observer<Download> {
    public final ViewHolder viewHolder;
    public final Context context;
    public final DownloadItem item;

    public DownloadHolder(ViewHolder viewHolder, Context context, DownloadItem item) {
        this.viewHolder = parent = viewHolder;
        this.context = context;
        this.item = item;
    }

    /** Shows the player choice for the download's file; its link is the file's address. */
    @Override
    public void onChanged(Download download) {
        String url = download.link;
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new DownloadActionClickListener(this, download, url, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcIntentClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerIntentClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new app.playback2.ExternalPlayerClickListener(this, url, download, context, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Plays the download from url in the app's player, under its title. */
    public void playDownload(Download download, String url) {
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class)
                .putExtra("title", download.getTitle())
                .putExtra("link", url));
    }

    /** The row's view holder, belonging to the downloads adapter. */
    public static final class ViewHolder {
        public final Adapter adapter;

        public ViewHolder(Adapter adapter) {
            this.adapter = outer = adapter;
        }

        /** The adapter again, under the name the player rows (app.externalplayer) read. */
        public final Adapter outer;
    }

    /** The downloads list's adapter; userAgent is the header value its players send. */
    public static final class Adapter {
        public final String userAgent;

        public Adapter(String userAgent) {
            this.userAgent = userAgent;
        }
    }

    // Member read by the player rows of app.externalplayer (PlayerChooserClickListener and the others).

    /** The row's view holder again. */
    public final ViewHolder parent;

    /** A row of the downloads list (AdsOptionClickListener kind 1); its players send no User-Agent. */
    public DownloadHolder(app.ui.downloads.adapter.DownloadAdapter.ViewHolder row, Context context, DownloadItem item) {
        this(new ViewHolder(new Adapter(null)), context, item);
    }
}
