package app.analytics;

/** Text checks of the analytics part. */
public final class TextChecks {
    /** Whether the text is null or has no characters. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
