package app.ui.listeners2;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import castqueue.CastQueueManager;
import episodes.Episode;
import responses.CommentListResponse;

/** The series screen's cast helper; the listeners handed on from it reach the screen through it. */
public final class CastSessionHelper {
    public final SerieDetailsActivity activity;

    public CastSessionHelper(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Offers the episode's link to the connected cast device's queue in a popup over the screen's
     * popup anchor (CastQueueMenuListener acts on the pick); with no device connected, nothing.
     */
    public void loadRemoteMedia(CommentListResponse response, String url) {
        String name = ((Episode) response.getEpisodes().get(0)).getName();
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", name);
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", name);
        metadata.addImage(new WebImage(Uri.parse(url)));
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected() && session.getRemoteMediaClient() != null) {
            CastQueueManager.getInstance(activity).showQueuePopup(activity.binding.popupAnchor,
                    new CastQueueMenuListener(this, info, session.getRemoteMediaClient()));
        }
    }
}
