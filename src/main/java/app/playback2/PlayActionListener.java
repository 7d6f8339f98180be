/*
 * Launches an external player from a bottom-sheet choice, for either a movie or the first episode
 * of a series, and hides the dialog afterwards. Both branches take the URL of the first
 * QualityOption in streams, so the list must not be empty.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.PlayerHostContext;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import episodes.Episode;
import downloader.Downloader;
import seasons.EpisodeGroup;
import settings.AppSettings;
import quality.QualityOption;
import app.core.AppUtils;
import streams.StreamLink;

/**
 * MX Player launcher for a bottom sheet. Action 0 casts target to StreamSourceCallback for a
 * movie; any other value casts it to PlayerHostContext for an episode.
 */
public final class PlayActionListener implements View.OnClickListener {
    public final Downloader.EpisodeTarget target;
    /**
     * A raw list whose elements are cast to QualityOption when they are read.
     */
    public final ArrayList streams;
    public final Media media;
    public final Dialog dialog;
    public final int action;

    public PlayActionListener(Downloader.EpisodeTarget holderObj, ArrayList arrayList, Media media, Dialog dialog, int i) {
        this.action = i;
        this.target = holderObj;
        this.streams = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamSourceCallback target = (StreamSourceCallback) this.target;
                PlayerCastHandler owner = target.handler;

                Context context = owner.this$1.this$0.context;
                String link = ((QualityOption) this.streams.get(0)).url;
                AppSettings settings = owner.this$1.this$0.settingsManager;

                Media media = this.media;
                // Fetches the media's first video, so a movie with no videos throws here before
                // the player opens.
                StreamLink firstLink = (StreamLink) media.getVideos().get(0);

                AppUtils.openInExternalPlayer(context, link, media);
                dialog.hide();
                return;
            default:
                PlaybackStarter starter = ((PlayerHostContext) this.target).starter;
                // The series branch passes the first episode of the first season, so a media with
                // no seasons or an empty first season throws.
                AppUtils.openInExternalPlayer((starter.this$0.context), (((QualityOption) this.streams.get(0)).url), ((Episode) ((EpisodeGroup) this.media.getSeasons().get(0)).getEpisodes().get(0)));
                this.dialog.hide();
                return;
        }
    }
}
