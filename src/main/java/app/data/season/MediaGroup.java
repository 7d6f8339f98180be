/*
 * A Gson-mapped season whose five fields come from the JSON keys named in @SerializedName and are
 * only read back through getters; it serves as both EpisodeGroup and Season.
 */
package app.data.season;

import app.model.series.Season;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.Episode;
import java.util.List;
import seasons.EpisodeGroup;

/**
 * A season of a series or anime, with its episodes.
 */
public final class MediaGroup implements EpisodeGroup, Season
{
    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * number and seasonNumber are separate keys, both kept as strings; either stays null when its
     * key is absent.
     */
    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    /**
     * Returns the list itself, not a copy; null when the JSON had no episodes.
     */
    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getSeasonNumber() {
        return this.seasonNumber;
    }

    /** The name, as the pickers show it. */
    @Override
    public final String toString() {
        // Null when the JSON had no name.
        return this.name;
    }
}
