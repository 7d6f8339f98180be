/*
 * Holds the seasons Gson reads from the JSON key "seasons".
 */
package app.model.anime;

import app.data.season.MediaGroup;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A group of seasons of an anime.
 */
public final class SeasonGroup
{
    @Expose
    @SerializedName("seasons")
    private List<MediaGroup> seasons;

    /**
     * Returns null when the parsed JSON had no "seasons" key, since Gson then leaves the field
     * unset.
     */
    public final List<MediaGroup> getSeasons() {
        return this.seasons;
    }
}
