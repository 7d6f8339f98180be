package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import downloader.Downloader;
import episodes.EpisodeItem;
import responses.CommentListResponse;

/**
 * The server picked for the watched episode (PlaybackSourceObserver's picker, index i of its first
 * episode's videos): an embedded video opens on its page, a supported host's link is resolved into
 * its qualities (QualitySelectCallback), any other plays on the connected cast device or in the app.
 */
public final class SourceQualityPickListener implements DialogInterface.OnClickListener {
    public final PlaybackSourceObserver observer;
    public final CommentListResponse response;
    public final History history;
    public final Media media;

    public SourceQualityPickListener(PlaybackSourceObserver observer, CommentListResponse response, History history, Media media) {
        this.observer = observer;
        this.response = response;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        SerieDetailsActivity activity = observer.activity;
        EpisodeItem video = response.getEpisodes().get(0).getVideos().get(i);
        if (video.getEmbed() == 1) {
            activity.startActivity(new Intent(activity, EmbedActivity.class).putExtra("link", video.getLink()));
        } else if (video.getSupportedHosts() == 1) {
            Downloader downloader = new Downloader(activity);
            downloader.callback = new QualitySelectCallback(observer, response);
            downloader.resolve(video.getLink());
        } else {
            Session session = activity.castSession;
            if (session != null && session.isConnected()) {
                observer.showCastQueuePopup(response, video.getLink());
            } else {
                SerieDetailsActivity.startPlayer(activity, video.getLink(), history, response, media);
            }
        }
    }
}
