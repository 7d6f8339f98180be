/*
 * Holds one video link as Gson reads it from the server's JSON, each field filled from the key its
 * SerializedName gives. With no setters, values come only from deserialization. A link may carry
 * further links of the same shape in its links list.
 */
package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A video link of a movie or live stream.
 */
public final class StreamLink
{
    /**
     * Number fields missing from the JSON keep Java's default of 0, so a 0 can't be told apart
     * from an absent key.
     */
    @Expose
    @SerializedName("download_mode")
    private int downloadMode;

    /**
     * String keys missing from the JSON stay null, so callers of the DRM getters must allow for
     * null.
     */
    @Expose
    @SerializedName("drm_license")
    private String drmLicense;

    @Expose
    @SerializedName("drm_license_url")
    private String drmLicenseUrl;

    @Expose
    @SerializedName("drm_scheme")
    private int drmScheme;

    @Expose
    @SerializedName("drm_type")
    private String drmType;

    @Expose
    @SerializedName("drm_uuid")
    private String drmUuid;

    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("hls_flag")
    private String hlsFlag;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Nests links of this same type, so a tree of any depth can be read; it is null, not empty,
     * when the key is absent.
     */
    @Expose
    @SerializedName("links")
    private List<StreamLink> links;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("server")
    private String server;

    /**
     * Typed int, unlike the string server beside it, so Gson expects a number for this key.
     */
    @Expose
    @SerializedName("server_name")
    private int serverName;

    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("downloadable")
    private int downloadable;

    @Expose
    @SerializedName("external")
    private int external;

    public final int getDownloadMode() {
        return this.downloadMode;
    }

    public final String getDrmLicense() {
        return this.drmLicense;
    }

    public final String getDrmLicenseUrl() {
        return this.drmLicenseUrl;
    }

    public final int getDrmScheme() {
        return this.drmScheme;
    }

    public final String getDrmType() {
        return this.drmType;
    }

    public final String getDrmUuid() {
        return this.drmUuid;
    }

    public final int getEmbed() {
        return this.embed;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getHlsFlag() {
        return this.hlsFlag;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller's changes show in this object.
     */
    public final List<StreamLink> getLinks() {
        return this.links;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final String getServer() {
        return this.server;
    }

    public final int getServerName() {
        return this.serverName;
    }

    public final int getSupportedHosts() {
        return this.supportedHosts;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Returns the raw number rather than a boolean; callers decide which values count as true.
     */
    public final int isDownloadable() {
        return this.downloadable;
    }

    public final int isExternal() {
        return this.external;
    }
}
