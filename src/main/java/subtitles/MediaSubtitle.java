/*
 * Holds one subtitle entry that Gson fills from JSON by the serialized names; the class has no
 * setters, so the getters are the only way to read it.
 */
package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file of a movie or stream.
 */
public final class MediaSubtitle
{
    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Gson leaves this at 0 when the JSON has no zip key.
     */
    @Expose
    @SerializedName("zip")
    private int zip;

    public final String getLanguage() {
        return this.language;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getZip() {
        return this.zip;
    }
}
