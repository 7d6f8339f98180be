package playback.controller;

import playback.contract.AdPlaybackControls;

/**
 * The player screen's controller state: what plays (title, stream, season and episode, the
 * subtitle shown) and the ad shown over it. The player's listeners read it to build the next
 * media model.
 */
public final class PlayerMediaMetadata {
    /** A number the screen observes. */
    public static final class State {
        public int value;
    }

    /** A flag the screen observes. */
    public static final class Flag {
        public boolean value;
    }

    /** Whether the settings panel shows; the controls' mode (1: they stay hidden) and lock. */
    public final androidx.lifecycle.MutableLiveData<Boolean> showSettings = new androidx.lifecycle.MutableLiveData<>(false);
    public final State controllerMode = new State();
    public final Flag controlsLocked = new Flag();

    /** The ad being played over the video; null while none is. */
    public AdPlaybackControls adControls;

    /** The title, parental guide and edition the player's binding (PlayerBinding) shows. */
    public final androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>();
    public final androidx.databinding.ObservableField<String> parentalGuide = new androidx.databinding.ObservableField<>();
    public final androidx.databinding.ObservableField<String> edition = new androidx.databinding.ObservableField<>();

    /** The title that plays; null before one is set. */
    public com.cyvovex.data.local.entity.Media media;

    public String mediaId;
    public String mediaType;
    public String mediaName;
    public String streamLink;
    public String server;
    public String quality;
    public String backdrop;
    public String genre;
    public String releaseDate;
    public Integer seasonId;
    public Integer episodeId;
    public Integer mediaNumber;
    /** The serie's name and poster (SubtitleQualityClickListener puts them in an episode's model). */
    public String serieName;
    public String poster;
    /** The language of the subtitle that shows; whether one was loaded for what plays. */
    public String subtitleName;
    public boolean subtitleLoaded;
    public final State premium = new State();
    public final State seasonIndex = new State();
    public final State episodeIndex = new State();
    public final State hls = new State();
    public final State drm = new State();

    /** Sets the title that plays (its id, type, name, backdrop, genre, date and premium flag). */
    public void update(com.cyvovex.data.local.entity.Media media) {
        this.media = media;
        if (media != null) {
            mediaId = media.getId();
            mediaType = media.type;
            mediaName = media.getTitle();
            backdrop = media.backdropPath;
            genre = media.genreName;
            releaseDate = media.releaseDate;
            premium.value = media.premium;
            serieName = media.getTitle();
            poster = media.posterPath;
        }
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getStreamLink() {
        return streamLink;
    }

    public String getServer() {
        return server;
    }

    public String getQuality() {
        return quality;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getMediaNumber() {
        return mediaNumber;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getPoster() {
        return poster;
    }

    /** Marks that a subtitle was loaded for what plays. */
    public void markSubtitleLoaded() {
        subtitleLoaded = true;
    }

    public void setSubtitleName(String subtitleName) {
        this.subtitleName = subtitleName;
    }

    // Members used by the IMA ad event listener (AdEventHandler): whether an ad plays, and whether it can be skipped.
    public final androidx.lifecycle.MutableLiveData<Boolean> isAdPlaying = new androidx.lifecycle.MutableLiveData<>(false);
    public final androidx.lifecycle.MutableLiveData<Boolean> skippableState = new androidx.lifecycle.MutableLiveData<>(false);

    // Members read by the server list's picks (ActionClickListener2, QualityResultCallback, QualitySelectedListener).

    public String getTitle() {
        return title.get();
    }

    public String getPosterPath() {
        return poster;
    }

    public String getBackdropPath() {
        return backdrop;
    }

    public String getSeriesTitle() {
        return serieName;
    }

    public String getSeriesImage() {
        return poster;
    }

    /** The player keeps no country or duration of what plays. */
    public String getSeriesCountry() {
        return null;
    }

    public String getSeriesDuration() {
        return null;
    }

    public Integer getEpisodeNumber() {
        return mediaNumber;
    }

    // Member used by the speed choice (app.ui.actions2.PlaybackDialogClickListener, speed mode).

    /** The speed label the controls show, as "Speed (1.5x)". */
    public final androidx.databinding.ObservableField<String> speedLabel = new androidx.databinding.ObservableField<>();

    // Member used by app.ads.AdsOptionClickListener (the Unity ad before a picked title).

    /** Whether the player counts as playing; false while an ad is over it. */
    public boolean playerActive = true;

    public void setPlayerActive(boolean active) {
        playerActive = active;
    }

    // Member used by app.ads.WatchClickListener (the player's episode row).

    /** The premium flag of the title that plays. */
    public Integer getMediaPremium() {
        return premium.value;
    }
}
