/*
 * A Gson model whose four fields are filled by name from the JSON keys shown; Expose marks them
 * for a Gson built to honour it. The getters return the stored objects as they are, and a key
 * missing from the JSON leaves its field null.
 */
package cast;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Details of a cast member and the credits of a title.
 */
public final class CastMemberData
{
    @Expose
    @SerializedName("cast")
    private List<Cast> cast;

    @Expose
    @SerializedName("facebook")
    private String facebook;

    @Expose
    @SerializedName("twitter")
    private String twitter;

    @Expose
    @SerializedName("value")
    private Media value;

    public final List<Cast> getCast() {
        return this.cast;
    }

    public final String getFacebook() {
        return this.facebook;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public final Media getValue() {
        return this.value;
    }
}
