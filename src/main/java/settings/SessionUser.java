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

    // Members used by the anime screen's episodes (reports, comments, rewarded ads).

    /** The user's id as the reports send it (CommentReportListener). */
    public String userId;
    /** The unit of the rewarded ad and the placement of the video ad the ad gate loads next. */
    public String adUnitId;
    public String placementId;

    public final String getToken() {
        return token;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getPlacementId() {
        return placementId;
    }
}
