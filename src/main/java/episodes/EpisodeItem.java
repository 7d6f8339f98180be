/*
 * Holds one video link of an episode as decoded from JSON: each field is filled by Gson from the
 * key named in its @SerializedName, and a key the JSON lacks leaves the field at null or 0.
 * Nothing in the class sets a field, so the getters only return what Gson wrote. The five members
 * EpisodeStream declares let the quality pickers read this link, and HistoryAdapter reads the
 * server, label, link and supported-hosts values when a watched episode is played.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import model.subtitles.EpisodeSubtitle;

/**
 * A video link of an episode: where it is, how to play it, and its subtitles.
 */
public final class EpisodeItem implements EpisodeStream
{
    @Expose
    @SerializedName("app_name")
    private String appName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("download_type")
    private int downloadType;

    @Expose
    @SerializedName("drm")
    private int drm;

    @Expose
    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @Expose
    @SerializedName("drm_uuid")
    private String drmUuid;

    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("embed_type")
    private int embedType;

    @Expose
    @SerializedName("episode_number")
    private int episodeNumber;

    @Expose
    @SerializedName("extractor_type")
    private int extractorType;

    @Expose
    @SerializedName("file_name")
    private String fileName;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("imdb")
    private int imdb;

    @Expose
    @SerializedName("item_number")
    private int itemNumber;

    /**
     * Used as the player's title when the first item of an episode plays without a server or
     * quality choice.
     */
    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * The address handed either to a Downloader to resolve or to the player as is, depending on
     * supportedHosts.
     */
    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("link_type")
    private int linkType;

    @Expose
    @SerializedName("magnet")
    private String magnet;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("resolution")
    private int resolution;

    @Expose
    @SerializedName("resolvable")
    private int resolvable;

    /**
     * Shown as one row of the server choice dialog; rows keep the items' list order, so the picked
     * index maps back to this item.
     */
    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("session_token")
    private String sessionToken;

    @Expose
    @SerializedName("stream_type")
    private int streamType;

    /**
     * Null when the JSON has no "subtitles" key.
     */
    @Expose
    @SerializedName("subtitles")
    private List<EpisodeSubtitle> subtitles;

    /**
     * HistoryAdapter treats 1 as a video host link that a Downloader must resolve into qualities;
     * any other value, including a missing key's 0, plays the link directly or offers the player
     * sheet.
     */
    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    /**
     * Each getter returns its field as Gson wrote it, so a key missing from the JSON yields null
     * or 0 rather than an error.
     */
    public final String getAppName() {
        return this.appName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDownloadType() {
        return this.downloadType;
    }

    public final int getDrm() {
        return this.drm;
    }

    public final String getDrmLicenseUri() {
        return this.drmLicenseUri;
    }

    public final String getDrmUuid() {
        return this.drmUuid;
    }

    public final int getEmbed() {
        return this.embed;
    }

    public final int getEmbedType() {
        return this.embedType;
    }

    public final int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final int getExtractorType() {
        return this.extractorType;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getHeader() {
        return this.header;
    }

    public final int getImdb() {
        return this.imdb;
    }

    public final int getItemNumber() {
        return this.itemNumber;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getLinkType() {
        return this.linkType;
    }

    public final String getMagnet() {
        return this.magnet;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final int getResolution() {
        return this.resolution;
    }

    public final int getResolvable() {
        return this.resolvable;
    }

    public final String getServer() {
        return this.server;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final int getStreamType() {
        return this.streamType;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this item's subtitles.
     */
    public final List<EpisodeSubtitle> getSubtitles() {
        return this.subtitles;
    }

    /**
     * Part of EpisodeStream: read where a link is either resolved into qualities or played
     * directly.
     */
    public final int getSupportedHosts() {
        return this.supportedHosts;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }
}
