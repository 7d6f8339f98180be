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
}
