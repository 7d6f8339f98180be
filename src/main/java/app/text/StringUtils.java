package app.text;

/** Joins texts. */
public final class StringUtils {

    /** The builder's text followed by first and second. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
