package text;

/** String building helpers. */
public final class StringUtils {

    /** Appends value then suffix to the builder and returns the whole text. */
    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
