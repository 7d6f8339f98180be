/*
 * Dialog click handler in which which is the tapped row and mode selects one of two behaviours,
 * with owner, items and data cast to different types in each. Mode 0 downloads or opens the
 * episode item at row which. Any other mode plays quality option which from the links list: by
 * casting when a cast session is connected, through a bottom player-choice dialog when stream mode
 * is 1, or directly through the holder otherwise.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogWindowHelper;

import app.core.AppConfig;
import app.listeners.CancelDialogClickListener;
import app.listeners2.CommentsSection;
import app.listeners2.ItemSelectClickListener;
import app.listeners2.ShareClickListener;
import app.listeners2.StreamSourceCallback;
import app.playback2.MxPlayerClickListener;
import app.ui.listeners2.WebCastClickListener;

import com.applovin.impl.DownloaderUrlCheck;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.facebook.appevents.CastSessionLookup;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EmbedActivity;

import downloader.Downloader;
import quality.QualityOption;
import episodes.Episode;
import episodes.EpisodeItem;

import java.util.ArrayList;

public final class MediaOptionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Episode items;

    /**
     * Holds the quality-option list in the default branch and the Context used for downloads in
     * mode 0.
     */
    public final Object data;
    /**
     * Episode item index used for playback in the default branch and passed on with downloads in
     * mode 0. In mode 0 the tapped row, not this index, picks the item.
     */
    public final int position;

    public MediaOptionClickListener(Object owner, Episode items,Object data, int position,int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            default:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.owner;
                var holder = streamSourceCallback.holder;
                CastSession castSession = CastSessionLookup.c(holder.section.context);
                var items = this.items;
                // Raw ArrayList whose elements are cast to QualityOption; which must be a valid
                // index into it.
                ArrayList links = (ArrayList) this.data;
                int position = this.position;
                // A connected cast session takes priority over local playback. The link is taken
                // by which, the tapped row.
                if (castSession != null && castSession.isConnected()) {
                    holder.castEpisode(items, castSession, ((QualityOption) links.get(which)).link);
                } else {
                    CommentsSection info = holder.section;
                    // Stream mode 1 shows a full-width bottom dialog with four player choices.
                    // Each listener receives which, the dialog, the links and the episode.
                    if (info.appSettings.getSettings().getStreamMode() == 1) {
                        var mDialog = new Dialog(info.context);
                        LinearLayout vlcPlayer;
                        LinearLayout mxPlayer;
                        LinearLayout easyPlexPlayer;
                        LinearLayout webCast;

                        // The dialog window's layout params are prepared here and edited below
                        // before being applied to the window.
                        var wlp = DialogWindowHelper.c(DialogWindowSetup.a(mDialog,  1, R.layout.dialog_bottom_stream, false),0);
                        DialogWindowParamsCopier.g(mDialog, wlp);
                        // 80 = Gravity.BOTTOM, -1 = MATCH_PARENT
                        wlp.gravity = 80;
                        wlp.width = -1;
                        wlp.height = -1;

                        vlcPlayer = mDialog.findViewById(R.id.vlc);
                        mxPlayer = mDialog.findViewById(R.id.mxPlayer);
                        easyPlexPlayer = mDialog.findViewById(R.id.easyplexPlayer);
                        webCast = mDialog.findViewById(R.id.webCast);

                        vlcPlayer.setOnClickListener(new ShareClickListener(which,mDialog, links, streamSourceCallback,items));

                        mxPlayer.setOnClickListener(new MxPlayerClickListener(which, 2, mDialog, items, links, streamSourceCallback));

                        webCast.setOnClickListener(new WebCastClickListener(which, 2, mDialog, items, links, streamSourceCallback));

                        easyPlexPlayer.setOnClickListener(new ItemSelectClickListener( streamSourceCallback, items, position,links, which, mDialog));

                        mDialog.show();
                        mDialog.getWindow().setAttributes(wlp);

                        mDialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(mDialog, 1));
                        mDialog.show();
                        mDialog.getWindow().setAttributes(wlp);
                    } else {
                        // With no cast session and any other stream mode, the holder plays the
                        // link at row which. The EpisodeItem passed is the one at position, not
                        // the one at which.
                        holder.playStream(position, ((QualityOption) links.get(which)).link, items, (EpisodeItem) items.getItems().get(position));
                    }
                }
            return;
            case 0:
                DownloadTask.DownloadCallbacks downloadCallbacks = (DownloadTask.DownloadCallbacks) this.owner;
                var episode = this.items;
                // Mode 0 uses which as the index into the episode's items. Link type 1 opens the
                // item's link in EmbedActivity instead of downloading it.
                if (((EpisodeItem) episode.getItems().get(which)).getLinkType() == 1) {
                    String link = ((EpisodeItem) episode.getItems().get(which)).getLink();
                    Intent intent = new Intent(downloadCallbacks.task.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    downloadCallbacks.task.context.startActivity(intent);
                } else {
                    Context mContext;
                    // Download type 1 goes through a Downloader whose target receives the
                    // callbacks, context, episode, position and row. Any other type calls
                    // startDownload directly with the item's link.
                    if (((EpisodeItem) episode.getItems().get(which)).getDownloadType() == 1) {
                        Downloader downloader = new Downloader((Context) this.data);
                        // The stored download path is used only when it is set and DownloaderUrlCheck.d returns
                        // false.
                        if (downloadCallbacks.task.appSettings.getSettings().getDownloadPath() != null && !DownloaderUrlCheck.d(downloadCallbacks.task.appSettings))
                            Downloader.downloadPath = downloadCallbacks.task.appSettings.getSettings().getDownloadPath();
                        // baseUrl, like downloadPath, is a static field, so this assignment
                        // applies to every Downloader.
                        Downloader.baseUrl = AppConfig.primaryBaseUrl;
                        downloader.target = new DownloadTask.DownloadCallbacks.Listener(downloadCallbacks, mContext = (Context) this.data, episode, this.position, which);
                        downloader.start(((EpisodeItem) episode.getItems().get(which)).getLink());
                    } else {
                        downloadCallbacks.startDownload(this.position, ((EpisodeItem) episode.getItems().get(which)).getLink(), episode, (EpisodeItem) episode.getItems().get(which));
                    }
                }
                return;
        }
    }
}
