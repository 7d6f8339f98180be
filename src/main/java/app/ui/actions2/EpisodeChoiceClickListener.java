/*
 * Handles a tap on one entry of a choice dialog by building a playback descriptor and opening the
 * player. Values captured at construction, the tapped entry's link, the downloader's current
 * provider and data from the first video of the first episode of the first season of the media all
 * go to MediaItemInfo.create. The result is stored on the EpisodeDownloader reached through
 * owner.host.host. It is also sent, with the media itself, as extras of the intent that starts
 * EasyPlexMainPlayer.
 */
package app.ui.actions2;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import episodes.EpisodeItem;
import app.data.season.MediaGroup;
import quality.QualityOption;
import model.MediaItemInfo;

import java.util.ArrayList;

public final class EpisodeChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the shared state: onClick follows owner.host to the PlaybackStarter and its
     * host to the EpisodeDownloader whose context, currentProvider and mediaInfo it uses.
     */
    public final EpisodeDownloader.PlaybackStarter.Launcher owner;
    public final Media media;
    public final String type;
    public final String videoUrl;
    public final String quality;
    /**
     * Raw list indexed by the dialog position passed to onClick, where each element is cast to
     * QualityOption, so it must hold only QualityOption objects and have an entry for every dialog
     * row.
     */
    public final ArrayList links;
    public final String language;
    public final Integer season;
    public final String provider;
    public final String subtitles;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String year;
    public final int duration;

    public final String rating;
    /**
     * Boxed, but unboxed into an int in onClick, so a null here makes that click throw
     * NullPointerException; the same holds for seasonNumber.
     */
    public final Integer episodeNumber;

    public final Integer seasonNumber;
    public final float voteAverage;

    public EpisodeChoiceClickListener(
            EpisodeDownloader.PlaybackStarter.Launcher owner,
            Media media,
            String videoUrl,

            String quality,
            ArrayList links,
            String language,
            Integer season,
            String provider,
            String subtitles,
            String poster,
            String backdrop, String overview, String year, int duration, String rating, Integer episodeNumber, Integer seasonNumber, float voteAverage)
    {
        this.owner = owner;
        this.media   = media;
        this.videoUrl = videoUrl;
        // Set to "anime" whatever the caller passes; the constructor has no parameter for it.
        this.type    = "anime";
        this.quality = quality;
        this.links = links;
        this.language =language;
        this.season = season;
        this.provider = provider;
        this.subtitles = subtitles;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.voteAverage = voteAverage;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        EpisodeDownloader.PlaybackStarter starter = this.owner.host;
        EpisodeDownloader downloader = starter.host;
        Media mediaItem = this.media;

        String idValue =  mediaItem.getId();

        // The dialog index i selects the entry: with three links and a tap on the second row, i is
        // 1 and links.get(1) supplies the link.
        String nameValue =  ((QualityOption) links.get(i)).link;
        Integer epFlag =  mediaItem.getPremium();
        int episodeNumValue = episodeNumber;
        int seasonNumValue = seasonNumber;
        // Read from the downloader at click time, so it can differ from the provider captured in
        // the constructor; both go into the descriptor.
        String providerValue = downloader.currentProvider;
        String titleValue = mediaItem.getName();
        // This and the next two lines walk the same path, season 0, episode 0, video 0, so the
        // media needs at least one of each or get(0) fails before anything is stored.
        String magnetValue = ((EpisodeItem)((Episode) ((MediaGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getMagnet();
        String fileNameValue = ((EpisodeItem)((Episode) ((MediaGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getFileName();
        int imdbValue = ((EpisodeItem)((Episode) ((MediaGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getImdb();
        String ratingValue = rating;
        float ratingValueFloat = voteAverage;
        // Kept on the downloader as well as placed in the intent, so the last chosen descriptor
        // stays readable there after the player starts.
        downloader.mediaInfo =
                MediaItemInfo.create(
                        idValue,
                  null,
                        videoUrl,
                        type,
                        quality,
                        nameValue,
                        language,
                 null,
                        season,
                        provider,
                        subtitles,

                        poster,
                        backdrop,
                        overview,
                        null,
                        year,
                        epFlag,
                        duration,
                        null,
                        ratingValue,
                        episodeNumValue,
                        seasonNumValue,
                        providerValue,
                        titleValue,
                        ratingValueFloat,
                        magnetValue,
                        fileNameValue,
                        imdbValue
                );

        Intent playMovie = new Intent(downloader.context, EasyPlexMainPlayer.class);
        playMovie.putExtra("easyplex_media_key", downloader.mediaInfo);
        playMovie.putExtra("movie", mediaItem);
        downloader.context.startActivity(playMovie);

    }
}
