/*
 * Gson fills an instance from a server response, matching each field to the JSON key in its
 * @SerializedName. Room stores every field not marked @Ignore as a column of favorite_media, and
 * the subclasses' own tables inherit the same columns. The getters return their fields as they
 * are, with no defaults or conversion; only getStreamLinks falls back to another field. Several
 * getters share one field, so renaming a field means checking every getter that returns it.
 */
package com.cyvovex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import app.data.season.MediaGroup;
import app.model.anime.SeasonGroup;
import com.cyvovex.data.model.JsonParcelable;
import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.data.model.credits.Cast;
import com.cyvovex.data.model.genres.Genre;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import streams.StreamLink;
import subtitles.MediaSubtitle;

/**
 * A movie, series, anime or live stream as the server sends it; kept locally as a favourite.
 * History and Download rows extend it. Its lists (seasons, links, genres, ...) come from the
 * server only and are not stored locally.
 */
@Entity(tableName = "favorite_media")
public class Media extends JsonParcelable
{
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("tmdb_id")
    public String tmdbId;

    @Expose
    @SerializedName("imdb_id")
    public String imdbId;

    @Expose
    @SerializedName("external_id")
    public String externalId;

    @Expose
    @SerializedName("movie_id")
    public String movieId;

    /**
     * type (a string) and mediaType (an int) come from separate keys, and neither is derived from
     * the other here.
     */
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("media_type")
    public int mediaType;

    /**
     * title, name, mediaTitle and displayTitle are four separate keys. No getter falls back from
     * one to another, so a screen must read the one that its response fills.
     */
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("media_title")
    public String mediaTitle;

    @Expose
    @SerializedName("display_title")
    public String displayTitle;

    @Expose
    @SerializedName("overview")
    public String overview;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * posterPath, poster, posterUrl and linkPoster are likewise separate, and each is null when
     * its key is absent.
     */
    @Expose
    @SerializedName("poster_path")
    public String posterPath;

    @Expose
    @SerializedName("poster")
    public String poster;

    @Expose
    @SerializedName("poster_url")
    public String posterUrl;

    @Expose
    @SerializedName("backdrop_path")
    public String backdropPath;

    @Expose
    @SerializedName("preview_path")
    public String previewPath;

    @Expose
    @SerializedName("link_poster")
    public String linkPoster;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("link_title")
    public String linkTitle;

    @Expose
    @SerializedName("link_type")
    public String linkType;

    @Expose
    @SerializedName("stream_url")
    public String streamUrl;

    @Expose
    @SerializedName("subtitle_url")
    public String subtitleUrl;

    @Expose
    @SerializedName("trailer_id")
    public String trailerId;

    @Expose
    @SerializedName("trailer_url")
    public String trailerUrl;

    @Expose
    @SerializedName("release_date")
    public String releaseDate;

    @Expose
    @SerializedName("first_air_date")
    public String firstAirDate;

    /**
     * A boxed Integer, so an absent year stays null rather than 0; availableYear below works the
     * same way.
     */
    @Expose
    @SerializedName("year")
    public Integer year;

    @Expose
    @SerializedName("available_year")
    public Integer availableYear;

    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("genre_name")
    public String genreName;

    @Expose
    @SerializedName("slug")
    public String slug;

    @Expose
    @SerializedName("views")
    public String views;

    /**
     * Primitive fields such as rating and the int flags below read 0 when the key is absent, so a
     * sent 0 cannot be told apart from a missing key.
     */
    @Expose
    @SerializedName("rating")
    public float rating;

    @Expose
    @SerializedName("vote_average")
    public float voteAverage;

    /**
     * premium and premiumFlag, like status and statusFlag or badge and badgeFlag, are separate
     * keys with separate getters, and nothing here keeps each pair in step.
     */
    @Expose
    @SerializedName("premium")
    public int premium;

    @Expose
    @SerializedName("premium_flag")
    public int premiumFlag;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("status_flag")
    public int statusFlag;

    @Expose
    @SerializedName("badge")
    public int badge;

    @Expose
    @SerializedName("badge_flag")
    public int badgeFlag;

    @Expose
    @SerializedName("featured")
    public int featured;

    @Expose
    @SerializedName("enabled")
    public int enabled;

    @Expose
    @SerializedName("enable_download")
    public int enableDownload;

    @Expose
    @SerializedName("available")
    public int available;

    @Expose
    @SerializedName("episode")
    public int episode;

    @Ignore
    @Expose
    @SerializedName("genres")
    public List<Genre> genres;

    @Ignore
    @Expose
    @SerializedName("certifications")
    public List<Certification> certifications;

    @Ignore
    @Expose
    @SerializedName("cast")
    public List<Cast> cast;

    @Ignore
    @Expose
    @SerializedName("seasons")
    public List<MediaGroup> seasons;

    @Ignore
    @Expose
    @SerializedName("media_groups")
    public List<MediaGroup> mediaGroups;

    @Ignore
    @Expose
    @SerializedName("groups")
    public List<MediaGroup> groups;

    @Ignore
    @Expose
    @SerializedName("season_groups")
    public List<SeasonGroup> seasonGroups;

    /**
     * videos, streamLinks, streamVideos and downloadLinks are four distinct lists of the same
     * type; getStreamLinks holds the one fallback between them.
     */
    @Ignore
    @Expose
    @SerializedName("videos")
    public List<StreamLink> videos;

    @Ignore
    @Expose
    @SerializedName("stream_links")
    public List<StreamLink> streamLinks;

    @Ignore
    @Expose
    @SerializedName("stream_videos")
    public List<StreamLink> streamVideos;

    @Ignore
    @Expose
    @SerializedName("download_links")
    public List<StreamLink> downloadLinks;

    @Ignore
    @Expose
    @SerializedName("subtitles")
    public List<MediaSubtitle> subtitles;

    public final String getId() {
        return this.id;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getMovieId() {
        return this.movieId;
    }

    public final String getType() {
        return this.type;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    /**
     * Returns title only, so a response that fills name or displayTitle instead gives null here.
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public final String getMediaTitle() {
        return this.mediaTitle;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getPreviewPath() {
        return this.previewPath;
    }

    public final String getLinkPoster() {
        return this.linkPoster;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLinkTitle() {
        return this.linkTitle;
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final String getTrailerId() {
        return this.trailerId;
    }

    public final String getTrailerUrl() {
        return this.trailerUrl;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getFirstAirDate() {
        return this.firstAirDate;
    }

    /**
     * Unboxing this into an int throws NullPointerException when the JSON had no year.
     */
    public final Integer getYear() {
        return this.year;
    }

    public final Integer getAvailableYear() {
        return this.availableYear;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getGenreName() {
        return this.genreName;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getViews() {
        return this.views;
    }

    /**
     * Returns 0 both for a zero rating and for a missing key.
     */
    public final float getRating() {
        return this.rating;
    }

    public final float getVoteAverage() {
        return this.voteAverage;
    }

    public final int getPremium() {
        return this.premium;
    }

    public final int getPremiumFlag() {
        return this.premiumFlag;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getStatusFlag() {
        return this.statusFlag;
    }

    public final int getBadge() {
        return this.badge;
    }

    public final int getBadgeFlag() {
        return this.badgeFlag;
    }

    public final int getFeatured() {
        return this.featured;
    }

    public final int getEnabled() {
        return this.enabled;
    }

    public final int getEnableDownload() {
        return this.enableDownload;
    }

    /**
     * Returns the int as sent, not a boolean, and 0 when the key is absent, so callers compare the
     * value themselves.
     */
    public final int isAvailable() {
        return this.available;
    }

    /**
     * Follows the same int convention as isAvailable.
     */
    public final int isEpisode() {
        return this.episode;
    }

    /** The same flag as getPremium(): only paying users may play the title. */
    public final int hasStream() {
        return this.premium;
    }

    /**
     * Returns the field itself, not a copy, so a caller changing the list changes this Media; the
     * field is null after a Room read.
     */
    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final List<Certification> getCertifications() {
        return this.certifications;
    }

    public final List<Cast> getCast() {
        return this.cast;
    }

    /** The same list as getCast(). */
    public final List<Cast> getCasts() {
        return this.cast;
    }

    /**
     * seasons, mediaGroups and groups are three keys with the same element type, and each getter
     * returns only its own list.
     */
    public final List<MediaGroup> getSeasons() {
        return this.seasons;
    }

    public final List<MediaGroup> getMediaGroups() {
        return this.mediaGroups;
    }

    public final List<MediaGroup> getGroups() {
        return this.groups;
    }

    /**
     * Unlike the three lists above, its elements are SeasonGroup.
     */
    public final List<SeasonGroup> getSeasonGroups() {
        return this.seasonGroups;
    }

    public final List<StreamLink> getVideos() {
        return this.videos;
    }

    /** The same links as getVideos(). */
    public final List<StreamLink> getStreams() {
        return this.videos;
    }

    /** The title's stream links; the details call sends them as "videos". */
    public final List<StreamLink> getStreamLinks() {
        // A non-null streamLinks wins even when it is empty. JSON with stream_links:[] and
        // videos:[a,b] returns the empty list, while JSON with only videos:[a,b] returns [a,b].
        // The result is null only when both are absent.
        return this.streamLinks != null ? this.streamLinks : this.videos;
    }

    /**
     * Has no fallback, unlike getStreamLinks, so it is null when stream_videos is absent.
     */
    public final List<StreamLink> getStreamVideos() {
        return this.streamVideos;
    }

    /** The same links as getVideos(). */
    public final List<StreamLink> getVideoLinks() {
        return this.videos;
    }

    /**
     * Null when the JSON had no download_links, and null on a Media read through Room.
     */
    public final List<StreamLink> getDownloadLinks() {
        return this.downloadLinks;
    }

    public final List<MediaSubtitle> getSubtitles() {
        return this.subtitles;
    }

    /**
     * Parcel finds this field by reflection under the exact name CREATOR, so it must stay public,
     * static and so named.
     */
    public static final Creator<Media> CREATOR = JsonParcelable.creator(Media.class);
}
