package comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a title.
 */
public final class Comment
{
    @Expose
    @SerializedName("user_id")
    private Integer userId;

    public final Integer getUserId() {
        return this.userId;
    }
}
