/*
 * Acts on a tap in the stream list for a history row's first episode, where the tapped position i
 * indexes that episode's videos. It first copies a non-empty header and user agent from the chosen
 * stream into static AppConfig fields. It then takes one of four routes: embedded streams open
 * EmbedActivity, streams needing host resolution go through a fresh Downloader that reports to
 * QualityListener, external-player mode shows a bottom sheet of player buttons, and anything else
 * plays directly through playEpisodeStream. The routes are checked in that order, so an embedded
 * stream never reaches the resolver even when its hosts flag is also 1.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DownloaderUrlCheck;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.player.activities.EmbedActivity;

import androidx.fragment.app.DialogWindowHelper;
import androidx.recyclerview.widget.DownloaderUrlReader;

import episodes.Episode;
import episodes.EpisodeStream;
import app.settings.listeners.RetryClickListener;
import downloader.Downloader;
import responses.CommentListResponse;
import settings.AppSettings;
import app.core.AppConfig;
import history.HistoryAdapter.StreamingFragmentPicker;

public final class QualityPickListener2 implements DialogInterface.OnClickListener {
    public final PlayerSourceHandler owner;
    public final CommentListResponse source;
    public final History history;

    public QualityPickListener2(PlayerSourceHandler holder, CommentListResponse s, History h) {
        this.owner = holder;
        this.source = s;
        this.history = h;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayerSourceHandler owner = this.owner;
        owner.getClass();
        CommentListResponse source = this.source;

        // A null or empty header leaves AppConfig.header at whatever an earlier pick stored, so
        // values can carry over from one stream to the next; the user agent below follows the same
        // rule.
        if (((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getHeader() != null && !((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getHeader().isEmpty()) {
            AppConfig.header = ((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getHeader();
        }

        if (((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getUserAgent() != null && !((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getUserAgent().isEmpty()) {
            AppConfig.userAgent = ((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getUserAgent();
        }

        // Only the value 1 selects the embed route; any other value falls through to the hosts
        // check.
        int w = ((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getEmbed();
        StreamingFragmentPicker adapter = owner.this$1;

        if (w == 1) {
            Intent intent = new Intent(adapter.this$0.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink());
            adapter.this$0.context.startActivity(intent);
            return;
        }

        int hosts = ((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts();
        History history = this.history;
        StreamingFragmentPicker holder = owner.this$1;

        if (hosts == 1) {
            History history2 = this.history;
            HistoryAdapter adapter2 = holder.this$0;
            // Each pick that needs resolving replaces the adapter's downloader with a new instance
            // built on the adapter's context.
            adapter2.downloader = new Downloader(adapter2.context);
            AppSettings adapter3 = adapter2.settingsManager;
            // The static Downloader.config is replaced only when settings carry a hosts config and
            // the DownloaderUrlCheck.d check is false.
            if (adapter3.getSettings().getHostsConfig() != null && !DownloaderUrlCheck.d(adapter3)) {
                Downloader.config = (DownloaderUrlReader.e(adapter3, adapter2.downloader));
            }

            Downloader downloader = adapter2.downloader;
            // QualityListener is built with the same owner, source, history entry and index i as
            // this pick.
            QualityListener qualityListener = new QualityListener(owner, source, history2, i);
            String str = AppConfig.resolverToken;
            downloader.getClass();
            // The resolver token goes into the static Downloader.token and the listener is set on
            // the instance, both before resolve is called with the chosen link.
            Downloader.token = str;
            adapter2.downloader.listener = qualityListener;
            adapter2.downloader.resolve(((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink());
            return;
        }

        // Only the value 1 shows the player sheet; any other value goes straight to
        // playEpisodeStream.
        if (holder.this$0.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
            Dialog dialog = new Dialog(holder.this$0.context);
            final WindowManager.LayoutParams params = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = dialog.findViewById(R.id.webCast);

            //set up button
            vlc.setOnClickListener(new VlcPlayListener2(owner, source, i, dialog));
            // All four button listeners receive this dialog and the index i. VlcPlayListener2 and
            // MxPlayerClickListener2 hide the dialog after launching, and the embed-player button
            // also receives the history entry.
            mxPlayer.setOnClickListener(new MxPlayerClickListener2(owner, source, i, dialog));
            webCast.setOnClickListener(new PlaybackOptionClickListener(owner, source, i, dialog, 0));
            easyplex.setOnClickListener(new EmbedPlayListener(owner, source, history, i, dialog));

            //now that the dialog is set up, it's time to show it
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new RetryClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }

        // Direct playback passes the history entry, the tapped index and the chosen link together.
        StreamingFragmentPicker.playEpisodeStream(holder, source, history, i, ((EpisodeStream) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink());
    }
}
