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

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("comment")
    private String comment;

    public final Integer getUserId() {
        return this.userId;
    }

    public final Integer getId() {
        return this.id;
    }

    /** The name of the user who wrote it. */
    public final String getUserName() {
        return this.userName;
    }

    /** The comment's text. */
    public final String getComment() {
        return this.comment;
    }
}
