/*
 * RxJava observer that takes a season response and decides how to play the video list of its first
 * episode. When the server dialog setting is 1, it lets the user pick a server. Otherwise it looks
 * only at the first video and, in this order, opens it in EmbedActivity, resolves it through
 * Downloader with a QualitySelectCallback, offers it through a cast popup menu when a cast session
 * is connected, or starts streaming in SerieDetailsActivity. The history and media given at
 * construction pass unchanged into every later step. Errors are only logged.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import castqueue.CastQueueManager;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.appcompat.widget.PopupMenu;
import timber.log.Timber;
import downloader.Downloader;
import responses.CommentListResponse;
import episodes.Episode;
import episodes.EpisodeItem;

import org.jetbrains.annotations.NotNull;

public final class PlaybackSourceObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onNext(@NotNull Object t) {
        // Every branch reads getEpisodes().get(0) and then its videos, so the response needs at
        // least one episode with at least one video.
        CommentListResponse response = (CommentListResponse) t;
        SerieDetailsActivity activity = this.activity;
        int serverDialog = activity.settingsManager.getSettings().getServerDialogSelection();
        Media media = this.media;
        History history = this.history;
        if (serverDialog == 1) {
            // One entry per video, holding its server name as text; three videos give a three-line
            // dialog, and a null server shows as "null".
            String[] servers = new String[((Episode) response.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((Episode) response.getEpisodes().get(0)).getVideos().size(); i++) {
                servers[i] = String.valueOf(
                        ((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The chosen row index goes to SourceQualityPickListener along with the response,
            // history and media.
            builder.setItems(servers, new SourceQualityPickListener(this, response, history, media));
            builder.show();
        } else if (((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getEmbed() == 1) {
            // Reached only when the server dialog is off and the first video is flagged as embed.
            // The embed check runs before the supported-host check, so a video with both flags
            // opens here and is never resolved.
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getLink());
            activity.startActivity(intent);
        } else if (((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getSupportedHosts() == 1) {
            Downloader downloader = new Downloader(activity);
            // The callback is set before resolve, so the resolved qualities reach
            // QualitySelectCallback, which plays or offers them on this observer's activity.
            downloader.callback = new QualitySelectCallback(this, response);
            downloader.resolve(((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getLink());
        } else {
            Session session = activity.castSession;
            // This check uses the activity's own session field; showCastQueuePopup checks the
            // shared CastContext session again before it uses it.
            if (session != null && session.isConnected()) {
                showCastQueuePopup(response,
                        ((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getLink());
            } else {
                SerieDetailsActivity.startStreaming(activity, history, response, media);
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Timber.tag("SerieDetailsActivity").e(e, "Failed to load playback sources");
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * Builds Cast media info for the first episode, with the stream URL as both the content id and
     * the image, and offers queue actions in a popup anchored on the activity's popupAnchor view.
     * When no cast session is connected or it has no RemoteMediaClient, it only logs a warning.
     */
    public final void showCastQueuePopup(@NotNull CommentListResponse response, String mediaUrl) {
        MediaMetadata metadata = new MediaMetadata(1);
        // Title and subtitle both carry the episode name.
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", ((Episode) response.getEpisodes().get(0)).getName());
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ((Episode) response.getEpisodes().get(0)).getName());
        metadata.addImage(new WebImage(Uri.parse(mediaUrl)));
        MediaInfo info = new MediaInfo.Builder(mediaUrl).setStreamType(1).setMetadata(metadata).build();
        SerieDetailsActivity activity = this.activity;
        CastSession currentCastSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (currentCastSession != null && currentCastSession.isConnected()) {
            RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Timber.tag("SerieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastQueueManager queueManager = CastQueueManager.getInstance(activity);
            PopupMenu popupMenu = new PopupMenu(activity, activity.binding.popupAnchor);
            // The add-to-queue menu is used only while the queue manager is attached and holds
            // items; a detached or empty queue gets the detached menu.
            popupMenu.getMenuInflater().inflate(!queueManager.detached && queueManager.queueItems.size() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
            // The menu listener keeps the built MediaInfo and the remote client, so the chosen
            // item acts on this exact media.
            popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(new CastSessionHelper(activity), info, remoteMediaClient));
            popupMenu.show();
            return;
        }
        Timber.tag("SerieDetailsActivity").w("showQueuePopup(): not connected to a cast device");
    }

    public PlaybackSourceObserver(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }
}
