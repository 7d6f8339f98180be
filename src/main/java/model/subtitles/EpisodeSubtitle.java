package model.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file of an episode link.
 */
public final class EpisodeSubtitle
{
    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("zip")
    private int zip;

    public final String getLanguage() {
        return this.language;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getZip() {
        return this.zip;
    }

    // Member used by the episode subtitle's download (exoplayer2.analytics.a0_2, UnzippedEpisodeSubtitleStarter): the file type in its zip.

    @SerializedName("type")
    private String type;

    public final String getType() {
        return this.type;
    }
}
