package settings;

/**
 * The user the stored settings belong to: the id sent with per-user requests and the search key.
 */
public final class SessionUser {
    public String id;
    public String searchKey;

    public final String getSearchKey() {
        return searchKey;
    }

    // Member used by app.listeners2.CommentPostObserver (the comments reload after a post).

    /** The user's access token, sent with per-user reads such as the comments list. */
    public String token;
}
