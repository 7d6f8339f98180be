/*
 * Handles a pick from a stream list for an anime episode. The chosen index selects a QualityOption
 * from streams, and the stored episode fields go to whichever playback path applies. With a
 * connected cast session, it casts the first season of the media's first season group. Otherwise
 * the player-chooser setting decides: either a bottom dialog of players opens, each row wired to
 * its own listener, or a MediaItemInfo is built and EasyPlexMainPlayer is launched directly. All
 * state comes from the constructor, and the non-cast paths need the media's season data and a
 * valid episode index.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogWindowHelper;

import quality.QualityOption;
import app.model.anime.SeasonGroup;
import episodes.Episode;
import app.model.series.Season;
import model.MediaItemInfo;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.PlayerHostContext;
import app.ui.callbacks.DismissClickListener;
import app.playback2.QualityPickListener;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final PlaybackStarter.PlayerHostContext parentHolder;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList streams;
    public final int index;
    public final String mediaType;
    public final String title;
    public final String posterUrl;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String streamUrl;
    public final String quality;
    public final String referer;
    public final String userAgent;
    public final String streamHeaders;
    public final String subtitleUrl;
    public final Integer startPosition;
    public final Integer duration;
    public final float playbackSpeed;

    /**
     * The constructor takes no type: mediaType is always "anime", and it is read only when the
     * MediaItemInfo is built.
     */
    public StreamOptionClickListener(PlayerHostContext parentHolder, CastSession castSession, Media media, ArrayList streams, int index, String title, String posterUrl, Integer seasonNumber, String episodeTitle, String streamUrl, String quality, String referer, String userAgent, String streamHeaders, String subtitleUrl, Integer startPosition, Integer duration, float playbackSpeed) {
        this.parentHolder = parentHolder;
        this.castSession = castSession;
        this.media = media;
        this.streams = streams;
        this.index = index;
        this.mediaType = "anime";
        this.title = title;
        this.posterUrl = posterUrl;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.streamUrl = streamUrl;
        this.quality = quality;
        this.referer = referer;
        this.userAgent = userAgent;
        this.streamHeaders = streamHeaders;
        this.subtitleUrl = subtitleUrl;
        this.startPosition = startPosition;
        this.duration = duration;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final PlayerHostContext parentHolder = this.parentHolder;
        final PlaybackStarter playbackStarter = parentHolder.starter;
        final CastSession castSession = this.castSession;
        final Media media = this.media;
        final ArrayList streams = this.streams;

        // A session that exists but is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            // Casting ignores index. It always sends the first season of the first group with the
            // URL of streams.get(which); for example, which = 2 sends the third option's URL.
            playbackStarter.startCast((Season) ((SeasonGroup) media.getSeasonGroups().get(0)).getSeasons().get(0), castSession, ((QualityOption) streams.get(which)).url, media);
        } else {
            final EpisodeDownloader downloader = playbackStarter.downloader;
            // A chooser flag of 1 shows the player picker. Any other value skips it and opens the
            // built-in player directly.
            final int playerType = downloader.settingsProvider.getSettings().getPlayerChooserFlag();
            final int index = this.index;
            final String title = this.title;
            final String posterUrl = this.posterUrl;
            final Integer seasonNumber = this.seasonNumber;
            final String episodeTitle = this.episodeTitle;
            final String streamUrl = this.streamUrl;
            final String quality = this.quality;
            final String referer = this.referer;
            final String userAgent = this.userAgent;
            final String streamHeaders = this.streamHeaders;
            final String subtitleUrl = this.subtitleUrl;
            final Integer startPosition = this.startPosition;
            final Integer duration = this.duration;
            final float playbackSpeed = this.playbackSpeed;

            if (playerType == 1) {
                Dialog d = new Dialog(downloader.context);
                // The layout params come from the dialog setup helpers and are then overridden
                // below to a full-size window anchored at the bottom.
                WindowManager.LayoutParams lp = DialogWindowHelper.c(DialogWindowSetup.a(d, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowParamsCopier.g(d, lp);

                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                final LinearLayout vlcLayout = d.findViewById(R.id.vlc);
                final LinearLayout mxPlayerLayout = d.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayerLayout = d.findViewById(R.id.easyplexPlayer);
                final LinearLayout webcastLayout = d.findViewById(R.id.webCast);

                final PlayerHostContext host = parentHolder;
                final ArrayList options = streams;

                // Each row gets its own listener carrying the same options and which, so every
                // player receives the same chosen stream. The trailing ints are passed to those
                // listeners as they stand.
                vlcLayout.setOnClickListener(new VlcLaunchListener(host, options, which, media, d, 1));
                mxPlayerLayout.setOnClickListener(new ActionClickListener(host, options, which, media, d, 1));
                webcastLayout.setOnClickListener(new QualityPickListener(host, options, which, media, d, 2));

                // The built-in player row also takes the episode fields, which the other rows'
                // listeners do not receive.
                easyplexPlayerLayout.setOnClickListener(new PlayerLaunchListener(host, media, index, title, options, which, posterUrl, seasonNumber, episodeTitle, streamUrl, quality, referer, userAgent, streamHeaders, subtitleUrl, startPosition, duration, playbackSpeed, d));

                d.show();
                d.getWindow().setAttributes(lp);

                d.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(d, 5));

                d.show();
                d.getWindow().setAttributes(lp);
            } else {
                // The episode is entry index of the first season in the first season group. Its
                // id, number, name, image path and enable flag fill the key. The playback URL is
                // streams.get(which).url, and streamUrl is passed as a separate field. The key is
                // stored on the downloader before the intent reads it back.
                downloader.mediaKey = MediaItemInfo.create(media.getId(), null, ((Episode) ((Season) ((SeasonGroup) media.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(index)).getEpisodeId(), mediaType, title, ((QualityOption) streams.get(which)).url, posterUrl, null, seasonNumber, episodeTitle, streamUrl, quality, referer, userAgent, null, streamHeaders, media.getStatusFlag(), ((Episode) ((Season) ((SeasonGroup) media.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(index)).getEpisodeNumber(), null, subtitleUrl, startPosition, duration, downloader.baseUrl, media.getName(), playbackSpeed, ((Episode) ((Season) ((SeasonGroup) media.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(index)).getEpisodeName(), ((Episode) ((Season) ((SeasonGroup) media.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(index)).getImagePath(), ((Episode) ((Season) ((SeasonGroup) media.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(index)).getEnableFlag());
                Intent intent = new Intent(downloader.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", downloader.mediaKey);
                // The player gets both the built key and the whole Media, under the fixed extra
                // names "easyplex_media_key" and "movie".
                intent.putExtra("movie", media);
                downloader.context.startActivity(intent);
            }
        }
    }
}
