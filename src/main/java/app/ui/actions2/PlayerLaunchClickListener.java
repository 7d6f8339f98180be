/*
 * Click handler that builds a MediaItemInfo for one video of a media item and starts the
 * EasyPlexMainPlayer activity with it. The video's link, quality, label and resolution are
 * combined with fields from the media, the constructor's metadata and the downloader's key. The
 * result is stored on the starter's downloader as mediaInfo before it goes into the intent, and
 * the dialog is hidden last.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import episodes.EpisodeItem;
import app.data.season.MediaGroup;
import model.MediaItemInfo;

@SuppressWarnings("all")
public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter holder;
    public final Media media;
    public final String subtitle;
    public final String server;
    public final int index;
    public final String poster;
    public final Integer year;
    public final String overview;
    public final String genres;
    public final String cast;
    public final String director;
    public final String runtime;
    public final String rating;
    public final int quality;
    public final String streamKey;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float progress;
    public final Dialog dialog;

    public PlayerLaunchClickListener(EpisodeDownloader.PlaybackStarter holder, Media media,
            String subtitle, String server, int index, String poster, Integer year,
            String overview, String genres, String cast, String director, String runtime,
            String rating, int quality, String streamKey, Integer seasonNumber,
            Integer episodeNumber, float progress, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.subtitle = subtitle;
        this.server = server;
        this.index = index;
        this.poster = poster;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.cast = cast;
        this.director = director;
        this.runtime = runtime;
        this.rating = rating;
        this.quality = quality;
        this.streamKey = streamKey;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeDownloader.PlaybackStarter starter = holder;
        // Passed as the fourth argument of MediaItemInfo.create, the release type, and is always
        // the string "1" here.
        String releaseType = "1";
        int streamSelection = index;
        Media item = media;
        // seasonNumber and episodeNumber are unboxed, so both must be non-null or this line or the
        // next throws NullPointerException before the player starts.
        int seasonNum = seasonNumber;
        int episodeNum = episodeNumber;
        float progressValue = progress;

        starter.getClass();

        String id = item.getId();
        // The four lookups below read the same EpisodeItem at index within the first episode of
        // the first season. For example, with index 0 the link, quality, label and resolution all
        // come from the first video.
        String url = ((EpisodeItem) ((Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0))
                .getVideos().get(streamSelection)).getLink();
        Integer availableYear = item.getAvailableYear();
        String duration = item.getDuration();
        // The downloader's key is passed as the server name, which is separate from the server
        // string given to the constructor.
        String serverName = starter.downloader.key;
        String mediaName = item.getName();
        String streamQuality = ((EpisodeItem) ((Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0))
                .getVideos().get(streamSelection)).getQuality();
        String streamLabel = ((EpisodeItem) ((Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0))
                .getVideos().get(streamSelection)).getLabel();
        int resolution = ((EpisodeItem) ((Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0))
                .getVideos().get(streamSelection)).getResolution();
        String qualityLabel = streamKey;
        // create takes 28 positional values, with null in the second, eighth and fifteenth slots,
        // so argument order must match exactly.
        starter.downloader.mediaInfo = MediaItemInfo.create(
                id, null, subtitle, releaseType, server, url, poster,
                null, year, overview, genres, cast, director, runtime, null, rating, availableYear,
                quality, duration, qualityLabel,
                seasonNum, episodeNum, serverName, mediaName, progressValue,
                streamQuality, streamLabel, resolution);

        Intent startPlayerIntent = new Intent(starter.downloader.context, EasyPlexMainPlayer.class);
        // The intent carries the info under easyplex_media_key and the Media under movie.
        startPlayerIntent.putExtra("easyplex_media_key", starter.downloader.mediaInfo);
        startPlayerIntent.putExtra("movie", item);
        starter.downloader.context.startActivity(startPlayerIntent);

        // The dialog is hidden only after startActivity returns, so an exception while building
        // the info leaves it open.
        dialog.hide();
    }
}
