package app.browse;

/**
 * Ties the paged titles observed for the networks screen to that screen, whose adapter shows them.
 */
public final class BrowseCallback {
    public final NetworksFilterFragment owner;

    public BrowseCallback(NetworksFilterFragment owner) {
        this.owner = owner;
    }
}
