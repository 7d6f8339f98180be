package stats;

/** A count the server answers with ("count"); the settings screen reads a count of 0 or less as a subscription that has ended. */
public final class CountResult {
    public Integer count;

    public Integer getCount() {
        return count;
    }
}
