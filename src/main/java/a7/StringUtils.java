package a7;

/** Ends a toString text with its last two parts. */
public final class StringUtils {

    public static String appendAndBuild(StringBuilder text, String first, String second) {
        return text.append(first).append(second).toString();
    }
}
